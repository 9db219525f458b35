/*
 * Order list types keyed 1 to 4: a consumer's own orders, an agent's own orders, an agent's
 * customers' orders, and others. The enum provides static lookups over values(), plus getters and
 * setters.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 用户订单列表类型
 */
public enum LvXinOrderListTypeEnum implements Serializable {
    
    CUSTOM_ORDER(1, "C端用户我的订单"),
    AGENT_OWNS_ORDER(2, "代理商我的订单"),
    AGENT_CUSTOM_ORDER(3, "代理商的客户订单"),
    OTHER_ORDER(4, "其他");

    public int key;
    public String value;

    LvXinOrderListTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Unmatched or null labels return 0, which no type uses.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (LvXinOrderListTypeEnum orderListTypeEnum : LvXinOrderListTypeEnum.values()) {
            if (orderListTypeEnum.value.equals(value)) {
                key = orderListTypeEnum.key;
                break;
            } 
        }
        return key;
    }
    
    public static String getValueByKey(int key) {
        String value = null;
        for (LvXinOrderListTypeEnum orderListTypeEnum : LvXinOrderListTypeEnum.values()) {
            if (orderListTypeEnum.key == key) {
                value = orderListTypeEnum.value;
                break;
            } 
        }
        return value;
    }
    
    /**
     * Returns null for keys outside 1 to 4.
     */
    public static LvXinOrderListTypeEnum getEnumByKey(int key) {
        LvXinOrderListTypeEnum orderListTypeEnum = null;
        for (LvXinOrderListTypeEnum orderListType : LvXinOrderListTypeEnum.values()) {
            if (orderListType.key == key) {
            	orderListTypeEnum = orderListType;
                break;
            } 
        }
        return orderListTypeEnum;
    }

	public int getKey() {
		return key;
	}

	/**
	 * setKey rewrites the shared constant for all callers. For example, AGENT_OWNS_ORDER.setKey(5)
	 * makes getEnumByKey(2) return null and getValueByKey(5) return that constant's label.
	 */
	public void setKey(int key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * setValue likewise changes the label that getKeyByValue matches against for every caller.
	 */
	public void setValue(String value) {
		this.value = value;
	}
    
    

}
