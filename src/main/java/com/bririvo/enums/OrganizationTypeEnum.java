/*
 * Three organization kinds keyed 1 to 3, each with a label. Lookups between key, label and
 * constant scan values() in order and stop at the first match.
 */
package com.bririvo.enums;

public enum OrganizationTypeEnum {
    DISTRIBUTOR(1,"分销商"),
    MERCHANT(2,"商家"),
    SUPPLIER(3,"供应商");

    /**
     * The lookups read these fields directly, since no accessors are declared.
     */
    public int key;
    public String value;

    OrganizationTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // Returns 0 when no label matches exactly, and no kind uses 0 as its key.
        int key = 0;
        for (OrganizationTypeEnum organizationTypeEnum : OrganizationTypeEnum.values()) {
            if (organizationTypeEnum.value.equals(value)) {
                key = organizationTypeEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * 通过 key 获取 value
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (OrganizationTypeEnum organizationTypeEnum : OrganizationTypeEnum.values()) {
            if (organizationTypeEnum.key == key) {
                value = organizationTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static OrganizationTypeEnum getEnumByKey(int key) {
        // getEnumByKey(2) returns MERCHANT, and any key outside 1 to 3 returns null.
        OrganizationTypeEnum organizationTypeEnum = null;
        for (OrganizationTypeEnum organizationType : OrganizationTypeEnum.values()) {
            if (organizationType.key == key) {
                organizationTypeEnum = organizationType;
                break;
            }
        }
        return organizationTypeEnum;
    }
}
