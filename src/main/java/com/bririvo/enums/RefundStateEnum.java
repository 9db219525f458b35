/*
 * Maps refund states to keys 0 to 2 and labels. Scan-based lookups cover key, label and constant,
 * and bean-style accessors are included. Key 0 belongs to a real constant, DEFAULT, unlike most
 * enums in this package.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum RefundStateEnum  implements Serializable{
	DEFAULT(0, "无"), UNREFUND(1, "待退款"), REFUND(2, "已退款");
    public int key;
    public String value;

    RefundStateEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * A miss also returns 0, which is DEFAULT's key, so a result of 0 cannot tell "无" apart from
     * an unknown or null label.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (RefundStateEnum refundStateEnum : values()) {
            if (refundStateEnum.value.equals(value)) {
                key = refundStateEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (RefundStateEnum refundStateEnum : values()) {
            if(refundStateEnum.key == key){
                value = refundStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * getEnumByKey(0) returns DEFAULT, not null; only keys outside 0 to 2 yield null.
     */
    public static RefundStateEnum getEnumByKey(int key) {
	  RefundStateEnum refundStateEnum = null;
	  for (RefundStateEnum refundState : values()) {
		if (refundState.key == key) {
		    refundStateEnum = refundState;
		    break;
		}
	    }
	    return refundStateEnum;
    }

    public int getKey() {
        return key;
    }

    /**
     * Changes the key on the shared singleton, so every later lookup by key sees the new number.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
