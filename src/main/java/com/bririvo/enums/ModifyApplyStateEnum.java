/*
 * Three states with keys 1 to 3, each with a label. Static lookups convert key to label, label to
 * key and key to constant by scanning values() in declaration order, stopping at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum ModifyApplyStateEnum implements Serializable {
    APPLYED(1,"已申请"),
    AUDITING(2,"审核中"),
    PROCESSED(3,"已处理");
    public int key;
    public String value;

    ModifyApplyStateEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // No state has key 0, so 0 marks a value that matched nothing. String.equals makes the
        // match exact and case-sensitive, and a null argument also ends at 0.
        int key = 0;
        for (ModifyApplyStateEnum modifyApplyStateEnum : ModifyApplyStateEnum.values()) {
            if (modifyApplyStateEnum.value.equals(value)) {
                key = modifyApplyStateEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * 通过 key 获取 value
     */
    public static String getValueByKey(int key) {
        // Returns null for any key other than 1, 2 or 3, for example 4.
        String value = null;
        for (ModifyApplyStateEnum modifyApplyStateEnum : ModifyApplyStateEnum.values()) {
            if (modifyApplyStateEnum.key == key) {
                value = modifyApplyStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static ModifyApplyStateEnum getEnumByKey(int key) {
        ModifyApplyStateEnum modifyApplyStateEnum = null;
        for (ModifyApplyStateEnum modifyApplyState : ModifyApplyStateEnum.values()) {
            if (modifyApplyState.key == key) {
                modifyApplyStateEnum = modifyApplyState;
                break;
            }
        }
        return modifyApplyStateEnum;
    }
}
