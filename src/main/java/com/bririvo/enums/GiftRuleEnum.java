/*
 * Gift rules keyed by a string code with a label.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 赠送规则
 * 
 */
public enum GiftRuleEnum implements Serializable {

	Once("Once","每房送一次"),
	EverDay("EveryDay","每房每日送");
	
	public String code;

	public String value;

	GiftRuleEnum(String code, String value) {
		this.code = code;
		this.value = value;
	}

	/**
	 * Matches the code, not the constant name: "EveryDay" finds EverDay, while "EverDay" returns
	 * "".
	 */
	public static String getValueByCode(String code) {
		String value = "";
		for (GiftRuleEnum em : GiftRuleEnum.values()) {
			if (em.code.equals(code)) {
				value = em.value;
				break;
			}
		}
		return value;
	}
}
