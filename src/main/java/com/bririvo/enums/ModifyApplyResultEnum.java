/*
 * Two outcomes, each pairing an int key with a label, with lookups that scan values() in order and
 * take the first match. Unknown keys give null from the key-based lookups.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum ModifyApplyResultEnum implements Serializable {
    MODIFYSUCCESS(1,"退改成功"),
    MODIFYFAILURE(0,"退改失败");
    public int key;
    public String value;

    ModifyApplyResultEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // Starts at 0, which is also MODIFYFAILURE's key, so an unmatched or null value returns
        // the same number as the failure label does.
        int key = 0;
        for (ModifyApplyResultEnum modifyApplyResultEnum : ModifyApplyResultEnum.values()) {
            if (modifyApplyResultEnum.value.equals(value)) {
                key = modifyApplyResultEnum.key;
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
        for (ModifyApplyResultEnum modifyApplyResultEnum : ModifyApplyResultEnum.values()) {
            if (modifyApplyResultEnum.key == key) {
                value = modifyApplyResultEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static ModifyApplyResultEnum getEnumByKey(int key) {
        // getEnumByKey(1) returns MODIFYSUCCESS, and getEnumByKey(2) returns null.
        ModifyApplyResultEnum modifyApplyResultEnum = null;
        for (ModifyApplyResultEnum modifyApplyResult : ModifyApplyResultEnum.values()) {
            if (modifyApplyResult.key == key) {
                modifyApplyResultEnum = modifyApplyResult;
                break;
            }
        }
        return modifyApplyResultEnum;
    }
}
