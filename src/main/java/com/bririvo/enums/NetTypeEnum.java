/*
 * Three options keyed 1 to 3 with labels, exposed through public fields and through getters and
 * setters declared after the lookups. The lookups read through getKey() and getValue(), scan
 * values() in declaration order, and return 0 or null on a miss.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum  NetTypeEnum implements Serializable {
    CHARGENET(1,"收费"),
    FREENET(2,"免费"),
    WITHOUT(3,"无宽带");

    public int key;
    public String value;

    NetTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (NetTypeEnum netTypeEnum : NetTypeEnum.values()) {
            // A null argument does not throw here because the constant's label is the receiver. It
            // just ends with key 0.
            if (netTypeEnum.getValue().equals(value)) {
                key = netTypeEnum.getKey();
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
        for (NetTypeEnum netTypeEnum : NetTypeEnum.values()) {
            if (netTypeEnum.getKey() == key) {
                value = netTypeEnum.getValue();
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static NetTypeEnum getEnumByKey(int key) {
        NetTypeEnum netTypeEnum = null;
        for (NetTypeEnum netType : NetTypeEnum.values()) {
            if (netType.getKey() == key) {
                netTypeEnum = netType;
                break;
            }
        }
        return netTypeEnum;
    }

    public int getKey() {
        return key;
    }

    /**
     * Changes the key of a shared constant for the whole JVM, so later lookups by the old key
     * miss.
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
