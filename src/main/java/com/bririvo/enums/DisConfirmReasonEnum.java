/*
 * Two reasons for declining: a rate change (key 1) and full rooms (key 2), each with a label.
 * Lookups walk values() and return the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum DisConfirmReasonEnum implements Serializable {
    
    CHANGERATE(1,"变价"),
    FULLROOM(2,"满房");

    public int key;
    public String value;

    DisConfirmReasonEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Any label other than the two defined ones, including null, yields 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (DisConfirmReasonEnum disConfirmReasonEnum : DisConfirmReasonEnum.values()) {
            if (disConfirmReasonEnum.value.equals(value)) {
                key = disConfirmReasonEnum.key;
                break;
            } 
        }
        return key;
    }
    
    /**
     * Keys other than 1 and 2 yield null rather than an exception.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (DisConfirmReasonEnum disConfirmReasonEnum : DisConfirmReasonEnum.values()) {
            if (disConfirmReasonEnum.key == key) {
                value = disConfirmReasonEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns the constant for key 1 or 2 and null otherwise; for example, getEnumByKey(2) is
     * FULLROOM.
     */
    public static DisConfirmReasonEnum getEnumByKey(int key) {
        DisConfirmReasonEnum disConfirmReasonEnum = null;
        for (DisConfirmReasonEnum disConfirmReason : DisConfirmReasonEnum.values()) {
            if (disConfirmReason.key == key) {
                disConfirmReasonEnum = disConfirmReason;
                break;
            } 
        }
        return disConfirmReasonEnum;
    }
    

}
