/*
 * Describes settlement cycles, each with a key, a lowercase code and a label. A label can come
 * from two routes: getValue uses hardcoded literals in a switch, while getValueByKey reads the
 * constants. The two agree for keys 1 to 5, since key 4 falls to the switch default, which is also
 * the SINGLE label. getEnumByKey and getKeyByValue complete the lookups, and getters and setters
 * expose every field.
 */
package com.bririvo.enums;

/**
 * @Title: ReconMethodEnum.java
 * @Package com.bririvo.enums
 */
public enum ReconMethodEnum {

    MONTH(1,"month","月结"),
    HALF_MONTH(2,"half_month","半月结"),
    WEEK(3,"week","周结"),
    SINGLE(4,"single","单结"),
    ONEDAY(5,"oneday","日结");

    public int key;
    /**
     * The lowercase code is not consulted by any lookup here; it is read and written only through
     * getCode and setCode or the public field.
     */
    public String code;
    public String value;

    ReconMethodEnum(int key, String code, String value) {
        this.key=key;
        this.code=code;
        this.value=value;
    }

    /**
     * Labels come from a switch, not from the constants. Any key other than 1, 2, 3 and 5 yields
     * 单结, so this never returns null. getValueByKey instead returns null for unknown keys.
     */
    public static String getValue(int key) {
        // Every branch, including default, overwrites this initial value, so the result depends on
        // the switch alone.
        String result = "单结";
        switch (key) {
            case 1:
                result = "月结";
                break;
            case 2:
                result = "半月结";
                break;
            case 3:
                result = "周结";
                break;
            case 5:
                result = "日结";
                break;
            default:
                result = "单结";
                break;
        }
        return result;
    }
    /**
     * Matches the Chinese label, not the code: "半月结" gives 2, while "half_month" gives 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (ReconMethodEnum reconMethodEnum : values()) {
            if (reconMethodEnum.value.equals(value)) {
                key = reconMethodEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (ReconMethodEnum reconMethodEnum : values()) {
            if(reconMethodEnum.key == key){
                value = reconMethodEnum.value;
                break;
            }
        }
        return value;
    }

    public static ReconMethodEnum getEnumByKey(int key) {
	ReconMethodEnum reconMethodEnum = null;
	for (ReconMethodEnum reconMethod : values()) {
	    if (reconMethod.key == key) {
		reconMethodEnum = reconMethod;
		break;
	    }
	}
	return reconMethodEnum;
    }

    public int getKey() {
        return key;
    }

    /**
     * Constants are shared singletons, so a new key changes getEnumByKey and getValueByKey for
     * every caller. getValue is unaffected because its switch uses literal keys.
     */
    public void setKey(int key) {
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    /**
     * After a label change, getValueByKey and getKeyByValue follow the new text, but getValue
     * still returns its hardcoded literal, so the two label routes can then disagree.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
