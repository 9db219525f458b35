/*
 * Filtering rules keyed by a string code with a display label. Only the code-to-label lookup is
 * provided.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 筛选规则
 *
 */
public enum DisplayRuleEnum implements Serializable {

    CREATEDATE("CreateDate", "下单日期"),
    CHECKIN("CheckIn", "入住日期"),
    CREATEANDCHECKIN("CreateDateAndCheckIn", "下单+入住日期");

    public String code;
    public String value;

    DisplayRuleEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Matches the code case-sensitively, so "CheckIn" matches but "checkin" does not. Misses and
     * null give "" rather than null.
     */
    public static String getValueByCode(String code) {
        String value = "";
        for (DisplayRuleEnum em : values()) {
            if (em.code.equals(code)) {
                value = em.value;
                break;
            }
        }
        return value;
    }


}
