/*
 * Three organization levels keyed 1 to 3, each with a label, plus static lookups that convert
 * between key, label and constant by scanning values() in declaration order.
 */
package com.bririvo.enums;

public enum OrganizationLevelEnum {
    COMPANY(1,"公司"),
    DEV(2,"部门"),
    SECPROXY(3,"二级代理");
    /**
     * No getters are declared here, so callers read key and value directly.
     */
    public int key;
    public String value;

    OrganizationLevelEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        // Returns 0 on a miss or a null argument, and 0 is no level's key.
        for (OrganizationLevelEnum organizationTypeEnum : OrganizationLevelEnum.values()) {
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
        for (OrganizationLevelEnum organizationTypeEnum : OrganizationLevelEnum.values()) {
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
    public static OrganizationLevelEnum getEnumByKey(int key) {
        // Returns null for any key outside 1 to 3, so callers must check the result before use.
        OrganizationLevelEnum organizationTypeEnum = null;
        for (OrganizationLevelEnum organizationType : OrganizationLevelEnum.values()) {
            if (organizationType.key == key) {
                organizationTypeEnum = organizationType;
                break;
            }
        }
        return organizationTypeEnum;
    }
}
