/*
 * Extra-charge kinds keyed 1 to 5 with Chinese labels. The static lookups scan values() in
 * declaration order and stop at the first match, and the getters and setters expose the same
 * public fields.
 */
package com.bririvo.enums;

/**
 * 杂费类型
 */
public enum AdditionChargeTypeEnum {
    ADDBED(1, "加床"),
    ADDBREAKFAST(2, "加早"),
    NET(3, "网费"),
    TICKET(4, "门票"),
    OTHER(5, "其他");
    
    public int key;
    public String value;
    
    private AdditionChargeTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }
    
    /**
     * Returns 0 for any label not found, including null, since equals on a constant's label never
     * matches null. No constant has key 0, so 0 marks a miss.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (AdditionChargeTypeEnum additionChargeTypeEnum : AdditionChargeTypeEnum.values()) {
            if(additionChargeTypeEnum.value.equals(value)) {
                key = additionChargeTypeEnum.key;
                break;
            }
        }
        return key;
    }
    
    /**
     * Example: getValueByKey(3) gives the label of NET.
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (AdditionChargeTypeEnum additionChargeTypeEnum : AdditionChargeTypeEnum.values()) {
            if(additionChargeTypeEnum.key == key) {
                value = additionChargeTypeEnum.value;
                break;
            }
        }
        return value;
    }
    
    /**
     * Returns null for keys outside 1 to 5, so callers must check before dereferencing.
     */
    public static AdditionChargeTypeEnum getEnumByKey(int key) {
        AdditionChargeTypeEnum additionChargeTypeEnum = null;
        for (AdditionChargeTypeEnum additionChargeType : AdditionChargeTypeEnum.values()) {
            if(additionChargeType.key == key) {
                additionChargeTypeEnum = additionChargeType;
                break;
            }
        }
        return additionChargeTypeEnum;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
