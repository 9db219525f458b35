/*
 * Confirmation results keyed 0 to 2, each with a label. Lookups scan values() linearly, stop at
 * the first match, and otherwise fall back to 0 or null.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 确认结果
 */ 
public enum ConfirmResultEnum implements Serializable {
    
    NORESULT(0, "未确认"),
    SUCCESS(1, "确认"),
    FAILURE(2, "不确认");

    public int key;
    public String value;

    ConfirmResultEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Unmatched or null labels return 0, the same key NORESULT carries, so a miss reads as
     * unconfirmed.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (ConfirmResultEnum modifyApplyResultEnum : ConfirmResultEnum.values()) {
            if (modifyApplyResultEnum.value.equals(value)) {
                key = modifyApplyResultEnum.key;
                break;
            } 
        }
        return key;
    }
    
    public static String getValueByKey(int key) {
        String value = null;
        for (ConfirmResultEnum modifyApplyResultEnum : ConfirmResultEnum.values()) {
            if (modifyApplyResultEnum.key == key) {
                value = modifyApplyResultEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns null for keys outside 0 to 2, so callers that dereference the result need a null
     * check first.
     */
    public static ConfirmResultEnum getEnumByKey(int key) {
        ConfirmResultEnum modifyApplyResultEnum = null;
        for (ConfirmResultEnum modifyApplyResult : ConfirmResultEnum.values()) {
            if (modifyApplyResult.key == key) {
            	modifyApplyResultEnum = modifyApplyResult;
                break;
            } 
        }
        return modifyApplyResultEnum;
    }
    

}
