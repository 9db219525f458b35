/*
 * Numbers four transaction methods, account and Alipay payments and refunds, from 1 to 4 with
 * labels. Linear scans look up between key, label and constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum TransMethodEnum implements Serializable {
    FCPAY(1,"账户支付"),
    FCREFUND(2,"账户退款"),
    ALIPAY(3,"支付宝支付"),
    ALIREFUND(4,"支付宝退款");

    public int key;
    public String value;

    private TransMethodEnum(int key,String value){
        this.key=key;
        this.value=value;
    }

    /**
     * Matches the label exactly through equals. Unknown or null labels return 0, which no constant
     * uses.
     */
    public static int getKeyByValue(String value){
        int key = 0;
        for (TransMethodEnum transMethodEnum : TransMethodEnum.values()){
            if(transMethodEnum.value.equals(value)){
                key=transMethodEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * Unmatched keys leave the result null.
     */
    public static String getValueByKey(int key){
        String value = null;
        for(TransMethodEnum transMethodEnum : TransMethodEnum.values()){
            if(transMethodEnum.key==key){
                value = transMethodEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for keys outside 1 to 4.
     */
    public static TransMethodEnum getEnumByKey(int key){
        TransMethodEnum transMethodEnum = null;
        for(TransMethodEnum transMethod : TransMethodEnum.values()){
            if(transMethod.key==key) {
                transMethodEnum = transMethod;
                break;
            }
        }
        return transMethodEnum;
    }
}
