/*
 * Order handling states keyed 1 to 4: confirm, decline, agree to cancel and refuse to cancel.
 * Static lookups map keys and labels to each other by scanning values() until the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * EBK订单处理状态
 *
 */ 
public enum EBKOrderOperateStateEnum implements Serializable{
    
    CONFIRM(1, "确认"),
    NOTCONFIRM(2, "不确认"),
    CANCEL(3, "同意取消"),
    NOTCANCEL(4, "拒绝取消");

    public int key;
    public String value;

    EBKOrderOperateStateEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Unmatched or null labels return 0, which no state uses, so 0 can serve as the not-found
     * signal.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (EBKOrderOperateStateEnum ebkOrderOperateStateEnum : EBKOrderOperateStateEnum.values()) {
            if (ebkOrderOperateStateEnum.value.equals(value)) {
                key = ebkOrderOperateStateEnum.key;
                break;
            } 
        }
        return key;
    }
    
    /**
     * Returns null for keys outside 1 to 4, for example 0.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (EBKOrderOperateStateEnum ebkOrderOperateStateEnum : EBKOrderOperateStateEnum.values()) {
            if (ebkOrderOperateStateEnum.key == key) {
                value = ebkOrderOperateStateEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns the matching constant, or null; for example, getEnumByKey(3) is CANCEL.
     */
    public static EBKOrderOperateStateEnum getEnumByKey(int key) {
        EBKOrderOperateStateEnum ebkOrderOperateStateEnum = null;
        for (EBKOrderOperateStateEnum ebkOrderOperateState : EBKOrderOperateStateEnum.values()) {
            if (ebkOrderOperateState.key == key) {
            	ebkOrderOperateStateEnum = ebkOrderOperateState;
                break;
            } 
        }
        return ebkOrderOperateStateEnum;
    }
    

}
