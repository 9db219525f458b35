/*
 * Fee categories numbered 1 to 13 with labels. Static helpers translate key to label, label to
 * key, and key to constant by scanning values() in declaration order.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum CostTypeEnum implements Serializable {
    
    ROOM(1,"房费"),
    EXTRABED(2,"加床费"),
    EXTRABREAKFAST(3,"加早费"),
    AIRPORT(4,"接机费"),
    BREACH(5,"违约费"),
    RETURNCASH(6,"返现"),
    DISCOUNT(7,"折扣"),
    CANCEL(8,"取消"),
    NET(9,"网费"),
    TICKET(10,"票"),
    OTHER(11,"杂费"),
    INVOICEFEE(12,"发票配送费"), //实际应付价费用类型中有发票配送费
    SUPPLYYES(13,"供货单录是时应付费");//酒店实际应付价供货单录入时最终的合计应付费用

    public int key;
    public String value;

    CostTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * The label comparison is exact; an unknown or null label returns 0, which no category uses.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (CostTypeEnum costTypeEnum : CostTypeEnum.values()) {
            if (costTypeEnum.value.equals(value)) {
                key = costTypeEnum.key;
                break;
            } 
        }
        return key;
    }
    
    /**
     * For example, getValueByKey(12) finds INVOICEFEE after twelve comparisons, while 0 or 14
     * return null.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (CostTypeEnum costTypeEnum : CostTypeEnum.values()) {
            if (costTypeEnum.key == key) {
                value = costTypeEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns null when no category has the key.
     */
    public static CostTypeEnum getEnumByKey(int key) {
        CostTypeEnum costTypeEnum = null;
        for (CostTypeEnum costType : CostTypeEnum.values()) {
            if (costType.key == key) {
                costTypeEnum = costType;
                break;
            } 
        }
        return costTypeEnum;
    }
    

}
