/*
 * Order statuses keyed as 1 new, 2 confirmed, 3 cancellation requested and 4 cancelled. Static
 * lookups scan values() and stop at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * EBK订单状态
 *
 */ 
public enum EBKOrderStatusEnum implements Serializable{
    
    NEWORDER(1, "新订"),
    CONFIRM(2, "已确认"),
    APPLYFORCANCEL(3, "申请取消"),
    CANCEL(4, "已取消");

    public int key;
    public String value;

    EBKOrderStatusEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * An unmatched or null label returns 0, which no status uses.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (EBKOrderStatusEnum ebkOrderStatusEnum : EBKOrderStatusEnum.values()) {
            if (ebkOrderStatusEnum.value.equals(value)) {
                key = ebkOrderStatusEnum.key;
                break;
            } 
        }
        return key;
    }
    
    /**
     * Returns null when the key is not 1 to 4.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (EBKOrderStatusEnum ebkOrderStatusEnum : EBKOrderStatusEnum.values()) {
            if (ebkOrderStatusEnum.key == key) {
                value = ebkOrderStatusEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns the matching constant, or null when nothing matches; for example, getEnumByKey(3) is
     * APPLYFORCANCEL.
     */
    public static EBKOrderStatusEnum getEnumByKey(int key) {
        EBKOrderStatusEnum ebkOrderStatusEnum = null;
        for (EBKOrderStatusEnum ebkOrderStatus : EBKOrderStatusEnum.values()) {
            if (ebkOrderStatus.key == key) {
            	ebkOrderStatusEnum = ebkOrderStatus;
                break;
            } 
        }
        return ebkOrderStatusEnum;
    }
    

}
