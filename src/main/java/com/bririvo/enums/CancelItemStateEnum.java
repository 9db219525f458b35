/*
 * States a cancellation item passes through, keyed 1 to 4 with Chinese labels, with static lookups
 * that scan values() and stop at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum CancelItemStateEnum implements Serializable {
	UNPROCESSED(1, "待取消"),
	PROCESSING(2, "处理中"),
	CONFIRMEDGUEST(3, "已确认客人"),
	FINISHED(4, "已完成");

	public int key;

	public String value;

	private CancelItemStateEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Returns 0 for an unmatched or null label. Keys start at 1, so 0 always means no match.
	 */
	public static int getKeyByValue(String value) {
		int key = 0;
		for (CancelItemStateEnum cancelItemStateEnum : CancelItemStateEnum.values()) {
			if(cancelItemStateEnum.value.equals(value)) {
				key = cancelItemStateEnum.key;
				break;
			}
		}
		return key;
    }

	public static String getValueByKey(int key) {
		String value = null;
		for (CancelItemStateEnum cancelItemStateEnum : CancelItemStateEnum.values()) {
			if(cancelItemStateEnum.key == key) {
				value = cancelItemStateEnum.value;
				break;
			}
		}
		return value;
	}
	
	/**
	 * A key outside 1 to 4 returns null rather than throwing.
	 */
	public static CancelItemStateEnum getEnumByKey(int key) {
		CancelItemStateEnum cancelItemStateEnum = null;
		for (CancelItemStateEnum cancelItemState : CancelItemStateEnum.values()) {
			if(cancelItemState.key == key) {
				cancelItemStateEnum = cancelItemState;
				break;
			}
		}
		return cancelItemStateEnum;
	}

}
