/*
 * Three payment states keyed 1 to 3 with labels, readable through public fields or getters. The
 * lookups convert between key, label and constant through getKey() and getValue() while scanning
 * values() in declaration order.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum PayStateEnum implements Serializable {
    UNPAID(1,"待支付"),
    PAID(2,"已支付"),
    PARTPAID(3,"未完成");

    public int key;
    public String value;

    PayStateEnum(int key,String value){
        this.key=key;
        this.value=value;
    }

    /**
     * 通过 value 取得 key
     * @param value 值
     * @return 键值
     */
    public static int getKeyByValue(String value) {
        int key=0;
        for (PayStateEnum payStateEnum : PayStateEnum.values()) {
            if (payStateEnum.getValue().equals(value)) {
                key=payStateEnum.getKey();
                break;
            }
        }
        return key;
    }


    /**
     * Returns the label for a key, or null when no state has that key. For example,
     * getValueByKey(3) yields PARTPAID's label.
     */
    public static String getValueByKey(int key) {
        String value=null;
        for (PayStateEnum payStateEnum : PayStateEnum.values()) {
            if (payStateEnum.getKey()==key) {
                value=payStateEnum.getValue();
                break;
            }
        }
        return value;
    }


    /**
     * Returns the constant for a key, or null on a miss, so getEnumByKey(0) after a failed
     * getKeyByValue is null.
     */
    public static PayStateEnum getEnumByKey(int key) {
        PayStateEnum payStateEnum=null;
        for (PayStateEnum payState : PayStateEnum.values()) {
            if (payState.getKey()==key) {
                payStateEnum= payState;
                break;
            }
        }
        return payStateEnum;
    }

    public int getKey() {
        return key;
    }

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
