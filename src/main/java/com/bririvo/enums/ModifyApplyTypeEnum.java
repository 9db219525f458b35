/*
 * Two request kinds, each an int key and a label, with three static lookups that walk values()
 * linearly and stop at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum ModifyApplyTypeEnum implements Serializable {
    RECEDE(1,"退"),
    MODIFY(2,"修改");
    public int key;
    public String value;

    ModifyApplyTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // Returns 0 when no label matches. Since the keys are 1 and 2, 0 cannot be mistaken for a
        // real type.
        int key = 0;
        for (ModifyApplyTypeEnum modifyApplyTypeEnum : ModifyApplyTypeEnum.values()) {
            if (modifyApplyTypeEnum.value.equals(value)) {
                key = modifyApplyTypeEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * 通过 key 获取 value
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (ModifyApplyTypeEnum modifyApplyTypeEnum : ModifyApplyTypeEnum.values()) {
            if (modifyApplyTypeEnum.key == key) {
                value = modifyApplyTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static ModifyApplyTypeEnum getEnumByKey(int key) {
        // Returns null for any key other than 1 or 2, so callers must check the result before
        // dereferencing it.
        ModifyApplyTypeEnum modifyApplyTypeEnum = null;
        for (ModifyApplyTypeEnum modifyApplyType : ModifyApplyTypeEnum.values()) {
            if (modifyApplyType.key == key) {
                modifyApplyTypeEnum = modifyApplyType;
                break;
            }
        }
        return modifyApplyTypeEnum;
    }
}
