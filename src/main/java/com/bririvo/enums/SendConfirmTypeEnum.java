/*
 * Maps three confirmation kinds to a numeric key and a display label, with static linear lookups
 * in each direction. Each lookup walks values() in declaration order and stops at the first match.
 * Keys and labels are all distinct, so the order does not change any result.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SendConfirmTypeEnum implements Serializable {
    RESERVATIONS(1, "预订确认"),
    REVISE(2, "修改确认"),
    CANCEL(3, "取消确认"),
    ;

    public int key;
    public String value;

    private SendConfirmTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Matches the label exactly and case-sensitively with String.equals. An unmatched or null
     * label returns 0, which no constant uses.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for(SendConfirmTypeEnum sendConfirmTypeEnum : SendConfirmTypeEnum.values()){
            if(sendConfirmTypeEnum.value.equals(value)){
                key = sendConfirmTypeEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * Returns null when no constant has the key, for example key 4.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for(SendConfirmTypeEnum sendConfirmTypeEnum : SendConfirmTypeEnum.values()){
            if(sendConfirmTypeEnum.key==key){
                value = sendConfirmTypeEnum.value;
                break;
            }
        }
        return value;
    }

    public static SendConfirmTypeEnum getEnumByKey(int key) {
        SendConfirmTypeEnum sendConfirmTypeEnum = null;
        for(SendConfirmTypeEnum sendConfirmType : SendConfirmTypeEnum.values()){
            if(sendConfirmType.key==key){
                sendConfirmTypeEnum = sendConfirmType;
                break;
            }
        }
        return sendConfirmTypeEnum;
    }


}
