/*
 * Maps each payment method to an integer key and a Chinese display label. Static lookups go
 * between key, label and constant by scanning values() in declaration order and stopping at the
 * first match. A miss is not an exception: label lookups give 0 and key lookups give null.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: PayTypeEnum.java
 * @Package com.bririvo.enums
 */
public enum PayTypeEnum implements Serializable{
    ACCOUNTPAY(1,"账户余额支付"),
    ALIPAY(2,"支付宝支付"),
    CREDITCARDPAY(3,"信用卡支付");

    public int key;
    public String value;

    PayTypeEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * Calls equals on the constant's label, so a null or unmatched argument returns 0 rather than
     * throwing; for example "支付宝支付" gives 2.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (PayTypeEnum enumeration : values()) {
            if (enumeration.value.equals(value)) {
                key = enumeration.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (PayTypeEnum payTypeEnum : values()) {
            if(payTypeEnum.key == key){
                value = payTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for any key outside 1 to 3, so check the result before reading its fields.
     */
    public static PayTypeEnum getEnumByKey(int key) {
	  PayTypeEnum payTypeEnum = null;
	  for (PayTypeEnum payType : values()) {
		if (payType.key == key) {
		    payTypeEnum = payType;
		    break;
		}
	    }
	    return payTypeEnum;
    }
}
