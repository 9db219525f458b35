/*
 * Gives four revision item states the keys 1 to 4 and labels, with linear lookups in both
 * directions plus a lookup from key to constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SupplyReviseItemStateEnum implements Serializable {
    UNSUPPLYREVISE(1, "未发单"),
    SENT(2, "已发单"),
    RECEIVED(3, "已收回传"),
    /**
     * Key 4 carries the label that SupplyStateEnum assigns to key 5, so translating between the
     * two enums by key alone changes the label.
     */
    RECORD(4, "已修改")
    ;

    public int key;
    public String value;

    private SupplyReviseItemStateEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Matches the label exactly. When nothing matches, including null, it returns 0, a key no
     * constant here holds.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (SupplyReviseItemStateEnum supplyReviseItemStateEnum : SupplyReviseItemStateEnum.values()) {
            if (supplyReviseItemStateEnum.value.equals(value)) {
                key = supplyReviseItemStateEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * Returns null for an unused key such as 0 or 5.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (SupplyReviseItemStateEnum supplyReviseItemStateEnum : SupplyReviseItemStateEnum.values()) {
            if (supplyReviseItemStateEnum.key == key) {
                value = supplyReviseItemStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Works like getValueByKey but returns the constant itself, or null.
     */
    public static SupplyReviseItemStateEnum getEnumByKey(int key) {
        SupplyReviseItemStateEnum supplyReviseItemStateEnum = null;
        for (SupplyReviseItemStateEnum supplyReviseItemState : SupplyReviseItemStateEnum.values()) {
            if (supplyReviseItemState.key == key) {
                supplyReviseItemStateEnum = supplyReviseItemState;
                break;
            }
        }
        return supplyReviseItemStateEnum;
    }


}
