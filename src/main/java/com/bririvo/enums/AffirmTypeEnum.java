/*
 * Confirmation channels keyed 1 to 10, each with a display label, with static lookups between key,
 * label and constant and accessors for the public fields.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum AffirmTypeEnum implements Serializable {
	EMAIL(1, "电邮"), FAX(2, "传真"), TEL(3, "固定电话"), HDL(4, "直连"), SMS(5, "短信"), QQ(
			6, "QQ"), MSN(7, "MSN"), PHONE(8, "手机"), LEAGUE(9, "商家联盟"), EBK(
					10,"EBK");

	public int key;

	public String value;

	private AffirmTypeEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Labels compare with case-sensitive equals, so "qq" finds nothing and returns 0, while "QQ"
	 * returns 6.
	 */
	public static int getKeyByValue(String value) {
		int key = 0;
		for (AffirmTypeEnum affirmTypeEnum : AffirmTypeEnum.values()) {
			if(affirmTypeEnum.value.equals(value)) {
				key = affirmTypeEnum.key;
				break;
			}
		}
		return key;
    }

	/**
	 * Key 10 maps to "EBK"; a miss returns null.
	 */
	public static String getValueByKey(int key) {
		String value = null;
		for (AffirmTypeEnum affirmTypeEnum : AffirmTypeEnum.values()) {
			if(affirmTypeEnum.key == key) {
				value = affirmTypeEnum.value;
				break;
			}
		}
		return value;
	}
	
	/**
	 * Walks the constants in declaration order; a key such as 11 matches none and returns null.
	 */
	public static AffirmTypeEnum getEnumByKey(int key) {
		AffirmTypeEnum affirmTypeEnum = null;
		for (AffirmTypeEnum affirmType : AffirmTypeEnum.values()) {
			if(affirmType.key == key) {
				affirmTypeEnum = affirmType;
				break;
			}
		}
		return affirmTypeEnum;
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
