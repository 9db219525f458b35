/*
 * Associates each settlement cycle with a numeric key from 1 to 4 and a label. Three static
 * lookups scan values() in declaration order and stop at the first hit.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SettlementMethodEnum implements Serializable {
    /**
     * The constant names are lower case, so valueOf needs these exact spellings, for example
     * "halfmonth".
     */
    month (1,"月结"),
    halfmonth (2,"半月结"),
    week (3,"周结"),
    day (4,"单结");

    public int key;
    public String value;

    private SettlementMethodEnum (int key,String value){
        this.key=key;
        this.value=value;
    }

    /**
     * Label matching is exact. An unmatched label returns 0, which lies outside the key range of 1
     * to 4.
     */
    public static int getKeyByValue(String value){
        int key = 0;
        for (SettlementMethodEnum settlementMethodEnum : SettlementMethodEnum.values()){
            if(settlementMethodEnum.value.equals(value)){
                key = settlementMethodEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for(SettlementMethodEnum settlementMethodEnum : SettlementMethodEnum.values()){
            if(settlementMethodEnum.key==key){
                value = settlementMethodEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for keys outside 1 to 4.
     */
    public static SettlementMethodEnum getEnumByKey(int key){
        SettlementMethodEnum settlementMethod = null;
        for(SettlementMethodEnum settlementMethodEnum:SettlementMethodEnum.values()){
            if(settlementMethodEnum.key==key){
                settlementMethod = settlementMethodEnum;
                break;
            }
        }
        return settlementMethod;
    }
}
