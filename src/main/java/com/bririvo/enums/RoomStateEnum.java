/*
 * Maps room availability to keys and labels, with scan-based lookups that return 0 or null on a
 * miss. Constants are declared in key order 1, 3, 2.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum RoomStateEnum implements Serializable{
	/**
	 * Declaration order fixes ordinal(), so FULL_ROOM has ordinal 1 but key 3, and CONSULT has
	 * ordinal 2 and key 2. Use key, not ordinal, when storing values.
	 */
	HAVA_ROOM(1, "有房"), FULL_ROOM(3, "满房"), CONSULT(2, "待查");
	  public int key;
	    public String value;

	    RoomStateEnum(int key, String value) {
	        this.key=key;
	        this.value=value;
	    }

	    public static int getKeyByValue(String value) {
	        int key = 0;
	        for (RoomStateEnum roomStateEnum : values()) {
	            if (roomStateEnum.value.equals(value)) {
	                key = roomStateEnum.key;
	                break;
	            }
	        }
	        return key;
	    }

	    public static String getValueByKey(int key){
	        String value = null;
	        for (RoomStateEnum roomStateEnum : values()) {
	            if(roomStateEnum.key == key){
	                value = roomStateEnum.value;
	                break;
	            }
	        }
	        return value;
	    }

	    /**
	     * Keys are unique, so the scan order does not change the result; keys other than 1, 2 or 3
	     * return null.
	     */
	    public static RoomStateEnum getEnumByKey(int key) {
		  RoomStateEnum roomStateEnum = null;
		  for (RoomStateEnum roomState : values()) {
			if (roomState.key == key) {
			    roomStateEnum = roomState;
			    break;
			}
		    }
		    return roomStateEnum;
	    }

}
