/*
 * Maps return item states to keys 1 to 4 and labels. Static lookups scan values() and give 0 for
 * an unknown label and null for an unknown key.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: ReturnItemStateEnum.java
 * @Package com.bririvo.enums
 */
public enum ReturnItemStateEnum implements Serializable {
    UNRETURN(1,"未发单"),
    SENT(2,"已发单"),
    RECEIVED(3,"已收回传"),
    RECORD(4,"已退货");

    public int key;
    public String value;

    ReturnItemStateEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * Exact label match, so "已退货" gives 4 and null or any other text gives 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (ReturnItemStateEnum returnItemStateEnum : values()) {
            if (returnItemStateEnum.value.equals(value)) {
                key = returnItemStateEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (ReturnItemStateEnum returnItemStateEnum : values()) {
            if(returnItemStateEnum.key == key){
                value = returnItemStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for keys outside 1 to 4, so callers must handle the null before reading fields.
     */
    public static ReturnItemStateEnum getEnumByKey(int key) {
	ReturnItemStateEnum returnItemStateEnum = null;
	for (ReturnItemStateEnum returnItemState : values()) {
	    if (returnItemState.key == key) {
		returnItemStateEnum = returnItemState;
		break;
	    }
	}
	return returnItemStateEnum;
    }

}
