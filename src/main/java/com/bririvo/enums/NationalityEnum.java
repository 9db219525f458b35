/*
 * Two nationalities keyed 1 and 2, each with a label, and static lookups that convert between key,
 * label and constant by a linear scan of values().
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum NationalityEnum implements Serializable {
    CHINA(1,"中国"),
    USA(2,"美国");
    public int key;
    public String value;

    NationalityEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // Matching is exact and case-sensitive on the label. Anything else, including null,
        // returns 0.
        int key = 0;
        for (NationalityEnum nationalityEnum : NationalityEnum.values()) {
            if (nationalityEnum.value.equals(value)) {
                key = nationalityEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * 通过 key 获取 value
     */
    public static String getValueByKey(int key) {
        // Returns null for any key except 1 or 2, so getValueByKey(getKeyByValue(x)) is null
        // whenever x is not a known label.
        String value = null;
        for (NationalityEnum nationalityEnum : NationalityEnum.values()) {
            if (nationalityEnum.key == key) {
                value = nationalityEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static NationalityEnum getEnumByKey(int key) {
        NationalityEnum nationalityEnum = null;
        for (NationalityEnum nationality : NationalityEnum.values()) {
            if (nationality.key == key) {
                nationalityEnum = nationality;
                break;
            }
        }
        return nationalityEnum;
    }
}
