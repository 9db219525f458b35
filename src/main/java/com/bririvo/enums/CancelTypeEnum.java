/*
 * Maps each cancellation reason to an int key, a short code and a display label. Static lookups
 * translate between them by scanning values() in declaration order and stopping at the first
 * match. The three fields are public and non-final, so a write to one constant changes what every
 * later lookup returns.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 取消类型
 */ 
public enum CancelTypeEnum implements Serializable{
    
    GUESTREASON(1,"guestReason","客户原因"),
    SUPPLYREASON(2,"supplyReason","供应商原因"),
    FANGCANGREASON(3,"bririvoReason","云栈原因"),
    SYSTEMREASON(4,"systemReason","系统原因"),
    RESUPPLYREASON(5,"reSupplyReason","重下新单供应商原因"),
    REGUESTREASON(6,"reGuestReason","重下新单客人原因"),
    REFANGCANGREASON(7,"reBririvoReason","重下新单云栈原因"),
    TESTREASON(8,"testReason","测试原因");
    
    public int key;
    public String code;
    public String value;
    
    CancelTypeEnum(int key, String code, String value) {
        this.key = key;
        this.code = code;
        this.value = value;
    }
    
    /**
     * Matches the display label, not the code, so passing "guestReason" returns 0. A null argument
     * also returns 0 because equals(null) is false, and 0 is never a real key here.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (CancelTypeEnum cancelTypeEnum : CancelTypeEnum.values()) {
            if (cancelTypeEnum.value.equals(value)) {
                key = cancelTypeEnum.key;
                break;
            } 
        }
        return key;
    }
    
    /**
     * Returns null for any key outside 1 to 8. For example, getCodeByKey(3) gives "bririvoReason".
     */
    public static String getCodeByKey(int key) {
        String code = null;
        for (CancelTypeEnum cancelTypeEnum : CancelTypeEnum.values()) {
            if (cancelTypeEnum.key == key) {
                code = cancelTypeEnum.code;
                break;
            } 
        }
        return code;
    }
    
    public static String getValueByKey(int key) {
        String value = null;
        for (CancelTypeEnum cancelTypeEnum : CancelTypeEnum.values()) {
            if (cancelTypeEnum.key == key) {
                value = cancelTypeEnum.value;
                break;
            } 
        }
        return value;
    }
    
    public static CancelTypeEnum getEnumByKey(int key) {
        CancelTypeEnum cancelTypeEnum = null;
        for (CancelTypeEnum cancelType : CancelTypeEnum.values()) {
            if (cancelType.key == key) {
                cancelTypeEnum = cancelType;
                break;
            } 
        }
        return cancelTypeEnum;
    }
    

}
