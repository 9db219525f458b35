/*
 * Validity flag with key 0 for invalid and 1 for valid, each with a label. Lookups scan values()
 * and return the first match.
 */
package com.bririvo.enums;

/**
 * 是否有效
 */ 
public enum IsValidEnum{
    
    NOTVALID(0,"无效"),
    VALID(1,"有效");
    
    public int key;
    public String value;
    
    IsValidEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * 0 is returned both for NOTVALID's label and for an unmatched or null label, so a miss reads
     * as invalid.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (IsValidEnum isValidEnum : IsValidEnum.values()) {
            if (isValidEnum.value.equals(value)) {
                key = isValidEnum.key;
                break;
            } 
        }
        return key;
    }
    
    public static String getValueByKey(int key) {
        String value = null;
        for (IsValidEnum isValidEnum : IsValidEnum.values()) {
            if (isValidEnum.key == key) {
                value = isValidEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Keys other than 0 and 1 give null.
     */
    public static IsValidEnum getEnumByKey(int key) {
        IsValidEnum accountTypeEnum = null;
        for (IsValidEnum accountType : IsValidEnum.values()) {
            if (accountType.key == key) {
                accountTypeEnum = accountType;
                break;
            } 
        }
        return accountTypeEnum;
    }

}
