/*
 * Confirmation channels for distributors, keyed 1 to 4. Static lookups scan values(), and instance
 * getters and setters expose the public key and label.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 分销商确认方式
 */ 
public enum DistributorAffirmTypeEnum implements Serializable{
    
    ONLINE(1,"在线"),
    SMS(2,"短信"),
    EMAIL(3,"邮箱"),
    Fax(4,"传真");

    public int key;
    public String value;

    DistributorAffirmTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * An unmatched or null label returns 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (DistributorAffirmTypeEnum distributorAffirmTypeEnum : DistributorAffirmTypeEnum.values()) {
            if (distributorAffirmTypeEnum.value.equals(value)) {
                key = distributorAffirmTypeEnum.key;
                break;
            } 
        }
        return key;
    }
    
    public static String getValueByKey(int key) {
        String value = null;
        for (DistributorAffirmTypeEnum distributorAffirmTypeEnum : DistributorAffirmTypeEnum.values()) {
            if (distributorAffirmTypeEnum.key == key) {
                value = distributorAffirmTypeEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns null for keys outside 1 to 4.
     */
    public static DistributorAffirmTypeEnum getEnumByKey(int key) {
        DistributorAffirmTypeEnum distributorAffirmTypeEnum = null;
        for (DistributorAffirmTypeEnum distributorAffirmType : DistributorAffirmTypeEnum.values()) {
            if (distributorAffirmType.key == key) {
                distributorAffirmTypeEnum = distributorAffirmType;
                break;
            } 
        }
        return distributorAffirmTypeEnum;
    }

	public int getKey() {
		return key;
	}

	/**
	 * Each constant is one shared instance, so setKey changes the key that every lookup sees.
	 * After SMS.setKey(9), getEnumByKey(2) returns null and getEnumByKey(9) returns SMS. Enum
	 * serialization writes only the constant name, so such changes are not carried across.
	 */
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
