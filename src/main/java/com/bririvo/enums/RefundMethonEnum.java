/*
 * Maps refund methods to keys 1 and 2 and labels, with scan-based lookups that return 0 or null on
 * a miss.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum RefundMethonEnum  implements Serializable{
	BRIRIVO(1, "余额支付"), ALIPAY(2,"支付宝");

    public int key;
    public String value;

    RefundMethonEnum(int key, String value){
        this.key=key;
        this.value=value;
    }

    /**
     * "余额支付" gives 1. PayTypeEnum's label for balance payment is "账户余额支付", so a label from one
     * enum does not resolve in the other.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (RefundMethonEnum refundMethonEnum : values()) {
            if (refundMethonEnum.value.equals(value)) {
                key = refundMethonEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (RefundMethonEnum refundMethonEnum : values()) {
            if(refundMethonEnum.key == key){
                value = refundMethonEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for any key other than 1 or 2.
     */
    public static RefundMethonEnum getEnumByKey(int key) {
	  RefundMethonEnum refundMethonEnum = null;
	  for (RefundMethonEnum refundMethon : values()) {
		if (refundMethon.key == key) {
		    refundMethonEnum = refundMethon;
		    break;
		}
	    }
	    return refundMethonEnum;
    }

}
