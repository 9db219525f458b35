/*
 * Eight organization types, each carrying an int key, a short code and a label. Lookups go from
 * key to code, key to label, code to label and key to constant. Each one scans values() in
 * declaration order through the getters. The first three return directly from the loop and fall
 * back to null, while getEnumByKey keeps a result variable and breaks.
 */
package com.bririvo.enums;

public enum OrgTypeEnum {
    MERCHANTTYPE(1,"M0","旅行社商家"),
    AGENTTYPE(2,"D1","普通分销商"),
    AGENTALLIANCETYPE(3,"D2","联盟分销商"),
    SUPPLYTYPE(4,"S0","普通供应商"),
    SUPPLYSHARETYPE(5,"S1","共享供应商"),
    SUPPLYALLIANCETYPE(6,"S2","联盟供应商"),
    MERCHANTHOTELTYPE(7,"M1","单体酒店商家"),
    MERCHANTHOTELGROUPTYPE(8,"M2","酒店集团商家");

    public int key;
    /**
     * Each code is unique across the constants, so getValueByCode has at most one match.
     */
    public String code;
    public String value;

    OrgTypeEnum(int key, String code, String value) {
        this.key = key;
        this.code = code;
        this.value = value;
    }

    /**
     * 通过 key 获取 code
     */
    public static String getCodeByKey(int key) {
        for (OrgTypeEnum orgTypeEnum : OrgTypeEnum.values()) {
            if (orgTypeEnum.getKey() == key) {
                return orgTypeEnum.getCode();
            }
        }
        return null;
    }


    /**
     * 通过 key 获取 value
     */
    public static String getValueByKey(int key) {
        for (OrgTypeEnum orgTypeEnum : OrgTypeEnum.values()) {
            if (orgTypeEnum.getKey() == key) {
                return orgTypeEnum.getValue();
            }
        }
        return null;
    }


    /**
     * 通过 code 获取 value
     */
    public static String getValueByCode(String code) {
        for (OrgTypeEnum orgTypeEnum : OrgTypeEnum.values()) {
            // The match is case-sensitive and tolerates null. getValueByCode("S1") returns the
            // SUPPLYSHARETYPE label, while "s1" or null returns null.
            if (orgTypeEnum.getCode().equals(code)) {
                return orgTypeEnum.getValue();
            }
        }
        return null;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static OrgTypeEnum getEnumByKey(int key) {
        OrgTypeEnum orgTypeEnum = null;
        for (OrgTypeEnum orgType : OrgTypeEnum.values()) {
            if (orgType.getKey() == key) {
                orgTypeEnum = orgType;
                break;
            }
        }
        return orgTypeEnum;
    }

    public int getKey() {
        return key;
    }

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

    public void setValue(String value) {
        this.value = value;
    }
}
