/*
 * Six message kinds with keys 1 to 6, each paired with a label, plus lookups between key, label
 * and constant that scan values() in declaration order. It declares no Serializable clause, yet it
 * is still serializable through java.lang.Enum.
 */
package com.bririvo.enums;

public enum MsgTypeEnum {
    ORDERCOFIRMNOTICE(1, "订单确认通知"),
    PAYNOTICE(2, "支付通知"),
    REFUNDNOTICE(3, "退款通知"),
    ORDERCANCELNOTICE(4, "订单取消通知"),
    FAXSENDFAILTURE(5, "传真发送失败"),
    OTHERTYPE(6, "其它");

    public int key;
    public String value;

    MsgTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // 0 means no match. Passing OTHERTYPE's label returns 6, not 0.
        int key = 0;
        for (MsgTypeEnum msgTypeEnum : MsgTypeEnum.values()) {
            if (msgTypeEnum.value.equals(value)) {
                key = msgTypeEnum.key;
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
        for (MsgTypeEnum msgTypeEnum : MsgTypeEnum.values()) {
            if (msgTypeEnum.key == key) {
                value = msgTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static MsgTypeEnum getEnumByKey(int key) {
        // Returns null for any key outside 1 to 6.
        MsgTypeEnum msgTypeEnum = null;
        for (MsgTypeEnum msgType : MsgTypeEnum.values()) {
            if (msgType.key == key) {
                msgTypeEnum = msgType;
                break;
            }
        }
        return msgTypeEnum;
    }
}
