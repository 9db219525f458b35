/*
 * Lists kinds of room request as key/label pairs, with REMARK given key -1 apart from the numbered
 * requests 1 to 4. Linear lookups convert between key, label and constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SpecialRequestEnum implements Serializable {

    REMARK(-1, "备注"),
    HIGHFLOOR(1, "高楼屋房"),
    NONSMOKINGROOM(2, "非吸烟房"),
    CONNECTINGROOM(3, "连通房间"),
    QUIETROOM(4, "宁静房间"),
    ;

    public int key;
    public String value;

    private SpecialRequestEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * An unknown label returns 0, a key no constant holds, so it cannot be confused with REMARK's
     * -1.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for(SpecialRequestEnum specialRequestEnum : SpecialRequestEnum.values()){
            if(specialRequestEnum.value.equals(value)){
                key = specialRequestEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * getValueByKey(-1) yields REMARK's label, while 0 or 5 yields null.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for(SpecialRequestEnum specialRequestEnum : SpecialRequestEnum.values()){
            if(specialRequestEnum.key==key){
                value = specialRequestEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Runs the same scan as getValueByKey but returns the constant, or null when no constant uses
     * the key.
     */
    public static SpecialRequestEnum getEnumByKey(int key) {
        SpecialRequestEnum specialRequestEnum = null;
        for(SpecialRequestEnum specialRequest : SpecialRequestEnum.values()){
            if(specialRequest.key==key){
                specialRequestEnum = specialRequest;
                break;
            }
        }
        return specialRequestEnum;
    }

}
