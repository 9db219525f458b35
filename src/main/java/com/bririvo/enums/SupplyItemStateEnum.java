/*
 * Names four item states with keys 1 to 4 and labels. Static scans convert between key, label and
 * constant and stop at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SupplyItemStateEnum implements Serializable {
    UNSUPPLY(1, "未发单"),
    SENT(2, "已发单"),
    RECEIVED(3, "已收回传"),
    /**
     * Keys and labels 1 to 4 match the first four entries of SupplyStateEnum.
     */
    RECORD(4, "已供货")
    ;

    public int key;
    public String value;

    private SupplyItemStateEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * A label not listed, or null, returns 0, which is not a key here.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (SupplyItemStateEnum supplyItemStateEnum : SupplyItemStateEnum.values()) {
            if (supplyItemStateEnum.value.equals(value)) {
                key = supplyItemStateEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key) {
        String value = null;
        for (SupplyItemStateEnum supplyItemStateEnum : SupplyItemStateEnum.values()) {
            if (supplyItemStateEnum.key == key) {
                value = supplyItemStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for any key outside 1 to 4.
     */
    public static SupplyItemStateEnum getEnumByKey(int key) {
        SupplyItemStateEnum supplyItemStateEnum = null;
        for (SupplyItemStateEnum supplyItemState : SupplyItemStateEnum.values()) {
            if (supplyItemState.key == key) {
                supplyItemStateEnum = supplyItemState;
                break;
            }
        }
        return supplyItemStateEnum;
    }


}
