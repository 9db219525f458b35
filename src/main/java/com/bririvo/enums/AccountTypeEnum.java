/*
 * Account movement types, each pairing an integer key with a Chinese label, plus linear lookups
 * between key, label and constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum AccountTypeEnum implements Serializable {
	INCOME(1, "收入"), 
	OUTCOME(2, "支出"), 
	TRANSFERIN(3, "转入"),
	TRANSFEROUT(4, "转出");

	public int key;

	public String value;

	private AccountTypeEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Label matching is exact. An unknown or null label returns 0, which no constant uses as a
	 * key.
	 */
	public static int getKeyByValue(String value) {
		int key = 0;
		for (AccountTypeEnum accountTypeEnum : AccountTypeEnum.values()) {
			if(accountTypeEnum.value.equals(value)) {
				key = accountTypeEnum.key;
				break;
			}
		}
		return key;
    }

	/**
	 * An unmatched key, such as 0 or 5, yields null.
	 */
	public static String getValueByKey(int key) {
		String value = null;
		for (AccountTypeEnum accountTypeEnum : AccountTypeEnum.values()) {
			if(accountTypeEnum.key == key) {
				value = accountTypeEnum.value;
				break;
			}
		}
		return value;
	}
	
	public static AccountTypeEnum getEnumByKey(int key) {
		AccountTypeEnum accountTypeEnum = null;
		for (AccountTypeEnum accountType : AccountTypeEnum.values()) {
			if(accountType.key == key) {
				accountTypeEnum = accountType;
				break;
			}
		}
		return accountTypeEnum;
	}

}
