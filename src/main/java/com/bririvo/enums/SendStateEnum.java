/*
 * Maps send outcomes to numeric keys and labels, with scans over values() from key to label, from
 * label to key and from key to constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SendStateEnum implements Serializable {

    SUCCESS(1,"成功"),
    FAILURE(2,"失败"),
    /**
     * PROCESSING is declared last but holds key 0, the same number getKeyByValue returns when
     * nothing matches.
     */
    PROCESSING(0,"发送中");

    public int key;
    public String value;

    private SendStateEnum(int key,String value){
        this.key=key;
        this.value=value;
    }

    /**
     * Calls equals on each constant's label, so a null argument matches nothing. In that case the
     * result 0 equals PROCESSING's key.
     */
    public static int getKeyByValue(String value){
        int key = 0;
        for(SendStateEnum sendStateEnum : SendStateEnum.values()){
            if(sendStateEnum.value.equals(value)){
                key = sendStateEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for(SendStateEnum sendStateEnum : SendStateEnum.values()){
            if(sendStateEnum.key==key){
                value= sendStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Unknown keys such as 3 give null.
     */
    public static SendStateEnum getEnumByKey(int key){
        SendStateEnum sendStateEnum = null;
        for(SendStateEnum sendState : SendStateEnum.values()){
            if(sendState.key==key){
                sendStateEnum = sendState;
                break;
            }
        }
        return sendStateEnum;
    }
}
