/*
 * Assigns keys 1 to 6 and labels to supply states, which cover sending and receiving and then
 * supplied, revised or returned outcomes. Three static scans over values() convert between them.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SupplyStateEnum implements Serializable {
    UNSUPPLY(1,"未发单"),
    SENT(2,"已发单"),
    RECEIVED(3,"已收回传"),
    RECORDSUPPLY(4,"已供货"),
    RECORDREVISE(5,"已修改"),
    RECORDRETURN(6,"已退货");

    public int key;
    public String value;

    private SupplyStateEnum(int key,String value){
        this.key=key;
        this.value=value;
    }

    /**
     * No match gives 0, below the smallest key, so 0 can signal an unknown label.
     */
    public static int getKeyByValue(String value){
        int key = 0;
        for (SupplyStateEnum supplyStateEnum : SupplyStateEnum.values()){
            if(supplyStateEnum.value.equals(value)){
                key = supplyStateEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * getValueByKey(6) returns RECORDRETURN's label, while 7 returns null.
     */
    public static String getValueByKey(int key){
        String value = null;
        for(SupplyStateEnum supplyStateEnum : SupplyStateEnum.values()){
            if(supplyStateEnum.key==key) {
                value = supplyStateEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Stops at the first constant with the key. Keys are distinct, so at most one constant can
     * match, and otherwise the result is null.
     */
    public static SupplyStateEnum getEnumByKey(int key){
        SupplyStateEnum supplyStateEnum = null;
        for(SupplyStateEnum supplyState : SupplyStateEnum.values()){
            if(supplyState.key==key) {
                supplyStateEnum = supplyState;
                break;
            }
        }
        return supplyStateEnum;
    }
}
