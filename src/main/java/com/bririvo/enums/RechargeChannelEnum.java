/*
 * Maps the two top-up channels to keys 1 and 2 and their labels. Static lookups scan the constants
 * and return 0 or null when nothing matches.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: RechargeChannelEnum.java
 * @Package com.bririvo.enums
 */
public enum RechargeChannelEnum implements Serializable{
    ALI(1,"支付宝充值"),
    BANK(2,"银行充值");

    public int key;
    public String value;

    RechargeChannelEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * Each call gets a fresh array from values() and walks it linearly. With two constants the
     * cost is trivial, but the same pattern applies if channels are added.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (RechargeChannelEnum transMethodEnum : RechargeChannelEnum.values()) {
            if (transMethodEnum.value.equals(value)) {
                key = transMethodEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (RechargeChannelEnum transMethodEnum : RechargeChannelEnum.values()) {
            if(transMethodEnum.key == key){
                value = transMethodEnum.value;
                break;
            }
        }
        return value;
    }
    /**
     * Returns null for any key other than 1 or 2, so callers need a null check before
     * dereferencing.
     */
    public static RechargeChannelEnum getEnumByKey(int key) {
	RechargeChannelEnum transMethodEnum = null;
	for (RechargeChannelEnum transMethod : RechargeChannelEnum.values()) {
	    if (transMethod.key == key) {
		transMethodEnum = transMethod;
		break;
	    }
	}
	return transMethodEnum;
    }
}
