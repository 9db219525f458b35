/*
 * Fourteen order sources, each an int key with a label, and three linear lookups between key,
 * label and constant. Keys run 1 to 14 in declaration order, but the lookups compare the stored
 * key, not ordinal().
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum OrderSourceEnum implements Serializable {
    B2B(1,"B2B网站"),
    API(2,"API"),
    QUNAR(3,"QUNAR"),
    TAOBAO(4,"TAOBAO"),
    LEAGUE(5,"商家联盟"),
    CTRIP(6,"携程"),
    ELONG(7,"艺龙"),
    QUNAR_B2B(8,"QUNAR_B2B"),
    WEIXIN(9,"微信"),
    LVXIN(10,"旅信"),
    CTRIP_OS(11,"携程海外"),
    HUB_XMD(12,"新美大"),
    DMS(13,"DMS"),
    TRADE_PLATFORM(14,"交易平台直接预定");

    public int key;
    public String value;

    OrderSourceEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // Matching is exact on the label text, so "qunar" returns 0 while "QUNAR" returns 3. QUNAR
        // and QUNAR_B2B have distinct labels, so no label maps to two keys.
        int key = 0;
        for (OrderSourceEnum orderSourceEnum : OrderSourceEnum.values()) {
            if (orderSourceEnum.value.equals(value)) {
                key = orderSourceEnum.key;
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
        for (OrderSourceEnum orderSourceEnum : OrderSourceEnum.values()) {
            if (orderSourceEnum.key == key) {
                value = orderSourceEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static OrderSourceEnum getEnumByKey(int key) {
        // Returns null for keys outside 1 to 14, such as the 0 from a failed getKeyByValue.
        OrderSourceEnum orderSourceEnum = null;
        for (OrderSourceEnum orderSource : OrderSourceEnum.values()) {
            if (orderSource.key == key) {
                orderSourceEnum = orderSource;
                break;
            }
        }
        return orderSourceEnum;
    }
}
