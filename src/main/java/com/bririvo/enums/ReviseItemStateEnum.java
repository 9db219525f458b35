/*
 * Maps revision item states to keys 1 to 4 and labels, with scan-based lookups that return 0 or
 * null on a miss. Only key 1's label, "待修改", differs from ReservationItemStateEnum; keys 2 to 4
 * match it exactly.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: ReviseItemStateEnum.java
 * @Package com.bririvo.enums
 */
public enum ReviseItemStateEnum implements Serializable {
    UNPROCESSED(1,"待修改"),
    PROCESSING(2,"处理中"),
    CONFIRMEDGUEST(3,"已确认客人"),
    FINISHED(4,"已完成");

    public int key;
    public String value;

    ReviseItemStateEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * "待修改" gives 1, while "未处理" matches nothing here and gives 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (ReviseItemStateEnum reviseItemStateEnum : values()) {
            if (reviseItemStateEnum.value.equals(value)) {
                key = reviseItemStateEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (ReviseItemStateEnum reviseItemStateEnum : values()) {
            if(reviseItemStateEnum.key == key){
                value = reviseItemStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for keys outside 1 to 4.
     */
    public static ReviseItemStateEnum getEnumByKey(int key) {
	ReviseItemStateEnum reviseItemStateEnum = null;
	for (ReviseItemStateEnum reviseItemState : values()) {
	    if (reviseItemState.key == key) {
		reviseItemStateEnum = reviseItemState;
		break;
	    }
	}
	return reviseItemStateEnum;
    }

}
