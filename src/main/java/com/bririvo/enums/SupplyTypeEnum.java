/*
 * Maps kinds of supply request to numeric keys and labels, and back again, by scanning values() in
 * declaration order.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum SupplyTypeEnum implements Serializable {
    SUPPLY(1,"预订"),
    REVISE(2,"修改"),
    RETURN(3,"取消"),
    /**
     * RESEND uses key 0, the same value getKeyByValue returns for an unmatched label, so a result
     * of 0 alone does not show which of the two happened.
     */
    RESEND(0,"重发预订");

    public int key;
    public String value;

    private SupplyTypeEnum(int key,String value){
        this.key=key;
        this.value=value;
    }

    public static int getKeyByValue(String value){
        int key = 0;
        for (SupplyTypeEnum supplyTypeEnum : SupplyTypeEnum.values()){
            if(supplyTypeEnum.value.equals(value)){
                key = supplyTypeEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for(SupplyTypeEnum supplyTypeEnum : SupplyTypeEnum.values()){
            if(supplyTypeEnum.key==key){
                value= supplyTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns the constant with the key, for example 0 gives RESEND, or null for keys such as 4.
     */
    public static SupplyTypeEnum getEnumByKey(int key){
        SupplyTypeEnum supplyTypeEnum = null;
        for(SupplyTypeEnum supplyType : SupplyTypeEnum.values()){
            if(supplyType.key==key){
                supplyTypeEnum = supplyType;
                break;
            }
        }
        return supplyTypeEnum;
    }
}
