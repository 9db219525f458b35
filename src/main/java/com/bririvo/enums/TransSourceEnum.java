/*
 * Lists three funding sources for a transaction with keys 1 to 3 and labels. Static lookups scan
 * values() and stop at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum TransSourceEnum implements Serializable {
    FCPAY(1,"信用账户"),
    ALIPAY(2,"支付宝"),
    OFFLINEPAY(3,"线下转账支付");

    public int key;
    public String value;

    private TransSourceEnum(int key,String value){
        this.key=key;
        this.value=value;
    }

    /**
     * Unknown or null labels fall through to 0, which is outside the key range.
     */
    public static int getKeyByValue(String value){
        int key = 0;
        for (TransSourceEnum transSourceEnum : TransSourceEnum.values()){
            if(transSourceEnum.value.equals(value)){
                key = transSourceEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * getValueByKey(2) gives ALIPAY's label, while 4 gives null.
     */
    public static String getValueByKey(int key){
        String value = null;
        for(TransSourceEnum transSourceEnum : TransSourceEnum.values()){
            if(transSourceEnum.key==key){
                value= transSourceEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns the matching constant, or null when no constant holds the key.
     */
    public static TransSourceEnum getEnumByKey(int key){
        TransSourceEnum transSourceEnum = null;
        for(TransSourceEnum transSource : TransSourceEnum.values()){
            if(transSource.key==key){
                transSourceEnum = transSource;
                break;
            }
        }
        return transSourceEnum;
    }
}
