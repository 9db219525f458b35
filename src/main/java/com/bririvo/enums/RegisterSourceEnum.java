/*
 * Maps registration sources to keys 1 to 9 and uppercase labels. Static lookups go between key,
 * label and constant and return 0 or null on a miss. A label can differ from its constant name, so
 * label lookups must use the label.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: RegisterSourceEnum.java
 * @Package com.bririvo.enums
 */
public enum RegisterSourceEnum implements Serializable {

    GDP(1,"GDP"),
    /**
     * This constant's label is "MIMS", so getKeyByValue("MIMS") gives 2 while
     * getKeyByValue("BMMP") gives 0.
     */
    BMMP(2,"MIMS"),
    APP(3,"APP"),
    HOMS(4,"HOMS"),
    HSS(5,"HSS"),
    TICKETORDER(6,"TICKETORDER"),
    LEAGUE(7,"LEAGUE"),
    WEIXIN(8,"WEIXIN"),
    DMSORDER(9,"DMSORDER");

	public int key;
	public String value;

	RegisterSourceEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * Matching is case-sensitive, so "WEIXIN" gives 8 but "weixin" gives 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (RegisterSourceEnum channelTypeEnum : values()) {
            if (channelTypeEnum.value.equals(value)) {
                key = channelTypeEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (RegisterSourceEnum channelTypeEnum : values()) {
            if(channelTypeEnum.key == key){
                value = channelTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for keys outside 1 to 9.
     */
    public static RegisterSourceEnum getEnumByKey(int key) {
	RegisterSourceEnum channelTypeEnum = null;
	for (RegisterSourceEnum channelType : values()) {
	    if (channelType.key == key) {
		channelTypeEnum = channelType;
		break;
	    }
	}
	return channelTypeEnum;
    }

}
