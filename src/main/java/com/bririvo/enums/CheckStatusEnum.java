/*
 * Review status with a key and a label, where -1 means not yet reviewed. Static lookups scan
 * values() and return the first constant whose key or label matches.
 */
package com.bririvo.enums;

/**
 * 审核状态
 */ 
public enum CheckStatusEnum{
    
    NOTCHECKED(-1,"未审核"),
    NOTPASS(0,"不通过"),
    PASS(1,"通过");
    
    public int key;
    public String value;
    
    CheckStatusEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * 0 comes back both for NOTPASS's label and for any unmatched or null label, so the result
     * alone cannot separate the two.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (CheckStatusEnum checkStatusEnum : CheckStatusEnum.values()) {
            if (checkStatusEnum.value.equals(value)) {
                key = checkStatusEnum.key;
                break;
            } 
        }
        return key;
    }
    
    public static String getValueByKey(int key) {
        String value = null;
        for (CheckStatusEnum checkStatusEnum : CheckStatusEnum.values()) {
            if (checkStatusEnum.key == key) {
                value = checkStatusEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns null for unknown keys, such as 2.
     */
    public static CheckStatusEnum getEnumByKey(int key) {
        CheckStatusEnum accountTypeEnum = null;
        for (CheckStatusEnum accountType : CheckStatusEnum.values()) {
            if (accountType.key == key) {
                accountTypeEnum = accountType;
                break;
            } 
        }
        return accountTypeEnum;
    }

}
