/*
 * Maps reservation item states to keys 1 to 4 and labels, with scan-based lookups that return 0 or
 * null on a miss. Keys 2 to 4 carry the same labels as in ReviseItemStateEnum; only key 1's label
 * differs.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: ReservationItemStateEnum.java
 * @Package com.bririvo.enums
 */
public enum ReservationItemStateEnum implements Serializable {
    UNPROCESSED(1,"未处理"),
    PROCESSING(2,"处理中"),
    CONFIRMEDGUEST(3,"已确认客人"),
    FINISHED(4,"已完成");

    public int key;
    public String value;

    ReservationItemStateEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * "已完成" gives 4. ReviseItemStateEnum's key-1 label "待修改" is not found here and gives 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (ReservationItemStateEnum reservationsItemStateEnum : values()) {
            if (reservationsItemStateEnum.value.equals(value)) {
                key = reservationsItemStateEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (ReservationItemStateEnum reservationsItemStateEnum : values()) {
            if(reservationsItemStateEnum.key == key){
                value = reservationsItemStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for keys outside 1 to 4, so check before use.
     */
    public static ReservationItemStateEnum getEnumByKey(int key) {
	ReservationItemStateEnum reservationsItemStateEnum = null;
	for (ReservationItemStateEnum reservationsItemState : values()) {
	    if (reservationsItemState.key == key) {
		reservationsItemStateEnum = reservationsItemState;
		break;
	    }
	}
	return reservationsItemStateEnum;
    }

}
