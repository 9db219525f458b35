/*
 * Company-nature codes that pair an int key with a label. The getters search values() linearly,
 * and the first match ends the loop. Keys run 1 to 6 and then 11 to 16, so the numbers 7 to 10
 * have no constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 公司性质
 *
 */ 
public enum CompanyCharacteristicEnum implements Serializable {
    travel(1,"旅行社"),
    businessTravel(2,"商旅管理公司"),
    b2bOnline(3,"B2B在线旅游"),
    person(4,"个人代理"),
    hotelSaler(5,"酒店批发商"),
    other(6,"其它"),
    JSTRAVEL(11,"同行旅行社"),
    JSGUOLVSTORE(12,"国旅各门店"),
    JSGUOLVBRANCH(13,"国旅及分子公司"),
    JSSTORES(14,"集散各门店"),
    JSGROUP(15,"集散包团"),
    JSBIAOXIAN(16,"集散标线");
    

    public int key;
    public String value;

    CompanyCharacteristicEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Uses an exact, case-sensitive match on the label. No match, or a null argument, returns 0,
     * which no constant uses.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (CompanyCharacteristicEnum companyCharacteristicEnum : CompanyCharacteristicEnum.values()) {
            if (companyCharacteristicEnum.value.equals(value)) {
                key = companyCharacteristicEnum.key;
                break;
            } 
        }
        return key;
    }
    
    /**
     * Gives null for gaps such as 8, as well as for any key above 16.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (CompanyCharacteristicEnum companyCharacteristicEnum : CompanyCharacteristicEnum.values()) {
            if (companyCharacteristicEnum.key == key) {
                value = companyCharacteristicEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Uses the same scan as getValueByKey but returns the constant itself, or null when the key is
     * absent.
     */
    public static CompanyCharacteristicEnum getEnumByKey(int key) {
        CompanyCharacteristicEnum CompanyCharacteristic = null;
        for (CompanyCharacteristicEnum companyCharacteristicEnum : CompanyCharacteristicEnum.values()) {
            if (companyCharacteristicEnum.key == key) {
            	CompanyCharacteristic = companyCharacteristicEnum;
                break;
            } 
        }
        return CompanyCharacteristic;
    }
    
}
