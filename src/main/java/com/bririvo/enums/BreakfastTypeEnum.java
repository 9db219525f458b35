/*
 * Breakfast styles keyed 1 to 3, each labelled with a single Chinese character, with static
 * lookups between key, label and constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum BreakfastTypeEnum implements Serializable {
	CHINESE(1,"中"),
	CONTINENTAL(2,"西"),
	SELF_HELP(3,"自");
	
	public int key;
	public String value;

	private BreakfastTypeEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Matches the whole label exactly. An unknown or null label returns 0, which no constant uses.
	 */
	public static int getKeyByValue(String value) {
		int key = 0;
		for (BreakfastTypeEnum breakfastTypeEnum : BreakfastTypeEnum.values()) {
			if(breakfastTypeEnum.value.equals(value)) {
				key = breakfastTypeEnum.key;
				break;
			}
		}
		return key;
    }

	public static String getValueByKey(int key) {
		String value = null;
		for (BreakfastTypeEnum breakfastTypeEnum : BreakfastTypeEnum.values()) {
			if(breakfastTypeEnum.key == key) {
				value = breakfastTypeEnum.value;
				break;
			}
		}
		return value;
	}
	
	/**
	 * Returns null when the key is outside 1 to 3, for example 0.
	 */
	public static BreakfastTypeEnum getEnumByKey(int key) {
		BreakfastTypeEnum breakfastTypeEnum = null;
		for (BreakfastTypeEnum breakfastType : BreakfastTypeEnum.values()) {
			if(breakfastType.key == key) {
				breakfastTypeEnum = breakfastType;
				break;
			}
		}
		return breakfastTypeEnum;
	}
		
}
