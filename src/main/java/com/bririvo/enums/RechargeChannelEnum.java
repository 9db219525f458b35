package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: RechargeChannelEnum.java
 * @Package com.bririvo.enums
 */
public enum RechargeChannelEnum implements Serializable{
    /**
     * Key 1 is labelled 支付宝充值 and key 2 银行充值. Keys must stay unique for key lookups to return one
     * constant.
     */
    ALI(1,"支付宝充值"),
    BANK(2,"银行充值");

    public int key;
    public String value;

    RechargeChannelEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    public static int getKeyByValue(String value) {
        int key = 0;
        for (TransMethodEnum transMethodEnum : TransMethodEnum.values()) {
            if (transMethodEnum.value.equals(value)) {
                key = transMethodEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (TransMethodEnum transMethodEnum : TransMethodEnum.values()) {
            if(transMethodEnum.key == key){
                value = transMethodEnum.value;
                break;
            }
        }
        return value;
    }
    public static TransMethodEnum getEnumByKey(int key) {
	TransMethodEnum transMethodEnum = null;
	for (TransMethodEnum transMethod : TransMethodEnum.values()) {
	    if (transMethod.key == key) {
		transMethodEnum = transMethod;
		break;
	    }
	}
	return transMethodEnum;
    }
}
