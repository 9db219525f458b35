/*
 * Four platforms with int keys 1 to 4 and labels, readable through the public fields or the
 * getters. The static lookups go through getKey() and getValue() while scanning values() in order.
 * Setters exist for both fields, and because each constant is one shared instance, a setter call
 * changes what every later lookup sees.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum MsgSendPlatformEnum implements Serializable {
    B2BPLATFORM(1, "B2B分销平台"),
    SUPPLIERPLATFORM(2, "供应商管理平台"),
    ORDERPROCESSPLATFORM(3, "订单处理平台"),
    SERVICEPLATFORM(4, "服务平台");

    public int key;
    public String value;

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

    MsgSendPlatformEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (MsgSendPlatformEnum msgSendPlatformEnum : MsgSendPlatformEnum.values()) {
            // getValue() is the receiver of equals, so a null argument simply fails to match and
            // the method returns 0.
            if (msgSendPlatformEnum.getValue().equals(value)) {
                key = msgSendPlatformEnum.getKey();
                break;
            }
        }
        return key;
    }

    /**
     * 通过 key 获取 value
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (MsgSendPlatformEnum msgSendPlatformEnum : MsgSendPlatformEnum.values()) {
            if (msgSendPlatformEnum.getKey() == key) {
                value = msgSendPlatformEnum.getValue();
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static MsgSendPlatformEnum getEnumByKey(int key) {
        // getEnumByKey(3) returns ORDERPROCESSPLATFORM, while 0 or 5 returns null.
        MsgSendPlatformEnum msgSendPlatformEnum = null;
        for (MsgSendPlatformEnum msgSendPlatform : MsgSendPlatformEnum.values()) {
            if (msgSendPlatform.getKey() == key) {
                msgSendPlatformEnum = msgSendPlatform;
                break;
            }
        }
        return msgSendPlatformEnum;
    }
}
