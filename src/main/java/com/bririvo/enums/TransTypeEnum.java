/*
 * Distinguishes payment (key 1) from refund (key 2), each with a label, and converts between key,
 * label and constant by scanning values().
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum TransTypeEnum implements Serializable {
    PAY(1,"支付"),
    REFUND(2,"退款");

    public int key;
    public String value;

    private TransTypeEnum(int key,String value){
        this.key = key;
        this.value =value;
    }

    /**
     * Matches the label exactly and case-sensitively. Anything else, null included, returns 0.
     */
    public static int getKeyByValue(String value){
        int key = 0;
        for (TransTypeEnum transTypeEnum : TransTypeEnum.values()){
            if(transTypeEnum.value.equals(value)){
                key = transTypeEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * Returns null for keys other than 1 and 2.
     */
    public static String getValueByKey(int key){
        String value = null;
        for(TransTypeEnum transTypeEnum : TransTypeEnum.values()){
            if(transTypeEnum.key==key){
                value = transTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Runs the same scan as getValueByKey, returning the constant or null.
     */
    public static TransTypeEnum getEnumByKey(int key){
        TransTypeEnum transTypeEnum = null;
        for(TransTypeEnum transType : TransTypeEnum.values()){
            if(transType.key==key){
                transTypeEnum = transType;
                break;
            }
        }
        return transTypeEnum;
    }


}
