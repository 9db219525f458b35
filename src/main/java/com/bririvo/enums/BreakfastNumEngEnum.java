/*
 * Breakfast or board options keyed -1 to 28. Keys -1 to 10 carry Chinese breakfast-count labels
 * and keys 11 to 28 carry English meal-plan labels. Static methods convert between key, label and
 * constant by scanning values() in order.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum BreakfastNumEngEnum implements Serializable {
	MINUSONE(-1, "床位早"), 
	ZERO(0, "无早"), 
	ONE(1, "单早"),
	TWO(2, "双早"), 
	THREE(3, "三早"), 
	FOUR(4, "四早"), 
	FIVE(5,"五早"), 
	SIX(6, "六早"), 
	SEVEN(7, "七早"), 
	EIGHT(8, "八早"),
	NINE(9, "九早"), 
	MANY(10, "多早"),
	
	AMERICAN(11,"AMERICAN BREAKFAST"),
	FULLBOARD(12,"ALL INCLUSIVE"),
	SPECIAL(13,"ALL INCLUSIVE SPECIAL"),
	HAVE(14,"BED AND BREAKFAST"),
	ONEHALF(15,"1 BED AND BREAKFAST + 1 HALF BOARD"),
	MORNINGAFTER(16,"BREAKFAST AND LUNCH"),
	EUROPE(17,"CONTINENTAL BREAKFAST"),
	BUFFET(18,"BUFFET BREAKFAST"),
	FULL(19,"FULL BOARD"),
	ONEFULL(20,"1 HALF BOARD + 1 FULL BOARD"),
	ENG(21,"ENGLISH BREAKFAST"),
	HALF(22,"HALF BREAKFAST"),
	IRELAND(23,"IRISH BREAKFAST"),
	HALFDRINK(24,"HALF BOARD WITH BEVERAGES INCLUDED"),
	FULLDRINK(25,"FULL BOARD BEVERAGES INCLUDED"),
	NOT(26,"ROOM ONLY"),
	SCOTLAND(27,"SCOTTISH BREAKFAST"),
	SELF(28,"SELF CATERING");
	public int key;

	public String value;

	private BreakfastNumEngEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Returns 0 both for a miss and for the label of ZERO, so the result alone cannot tell no
	 * breakfast from an unknown label. Matching is case-sensitive, so "room only" misses while
	 * "ROOM ONLY" gives 26.
	 */
	public static int getKeyByValue(String value) {
		int key = 0;
		for (BreakfastNumEngEnum breakfastNumEnum : BreakfastNumEngEnum.values()) {
			if(breakfastNumEnum.value.equals(value)) {
				key = breakfastNumEnum.key;
				break;
			}
		}
		return key;
    }

	/**
	 * Example: key 19 gives "FULL BOARD"; an unknown key gives null.
	 */
	public static String getValueByKey(int key) {
		String value = null;
		for (BreakfastNumEngEnum breakfastNumEnum : BreakfastNumEngEnum.values()) {
			if(breakfastNumEnum.key == key) {
				value = breakfastNumEnum.value;
				break;
			}
		}
		return value;
	}
	
	/**
	 * Key -1 returns MINUSONE; a key outside -1 to 28 returns null.
	 */
	public static BreakfastNumEngEnum getEnumByKey(int key) {
		BreakfastNumEngEnum breakfastNumEnum = null;
		for (BreakfastNumEngEnum breakfastNum : BreakfastNumEngEnum.values()) {
			if(breakfastNum.key == key) {
				breakfastNumEnum = breakfastNum;
				break;
			}
		}
		return breakfastNumEnum;
	}

	public int getKey() {
		return key;
	}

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
