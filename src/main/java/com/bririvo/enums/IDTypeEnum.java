/*
 * ID document types: an identity card (1) and a driving licence (2). Lookups scan values() in
 * order and stop at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum IDTypeEnum implements Serializable{
    
    IDCARD(1,"身份证"),
    DRIVINGCARD(2,"驾驶证");

    public int key;
    public String value;

    IDTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Any label other than the two defined ones, including null, returns 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (IDTypeEnum idTypeEnum : IDTypeEnum.values()) {
            if (idTypeEnum.value.equals(value)) {
                key = idTypeEnum.key;
                break;
            } 
        }
        return key;
    }
    
    /**
     * getValueByKey(2) yields the driving licence label; other keys give null.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (IDTypeEnum idTypeEnum : IDTypeEnum.values()) {
            if (idTypeEnum.key == key) {
                value = idTypeEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns null for keys other than 1 and 2.
     */
    public static IDTypeEnum getEnumByKey(int key) {
        IDTypeEnum idTypeEnum = null;
        for (IDTypeEnum idType : IDTypeEnum.values()) {
            if (idType.key == key) {
            	idTypeEnum = idType;
                break;
            } 
        }
        return idTypeEnum;
    }
    

}
