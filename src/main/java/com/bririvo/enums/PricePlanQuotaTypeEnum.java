/*
 * Maps a price plan's room allotment types to keys 1 to 13 and labels, with scan-based lookups and
 * bean-style getters and setters. Its key and label pairs match QuotaPlanEnum one for one, so a
 * key read from either enum resolves to the same label in the other; for example, 13 is 预售 in
 * both.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum PricePlanQuotaTypeEnum implements Serializable {
	SUPPLYROOM(1, "合约房"), QUOTAROOM(2, "配额房"), BAO1(3, "包房一"),BAO2(4, "包房二"),BAO3(5, "包房三"),BAO4(6, "包房四"),BAO5(7, "包房五"),BAO6(8, "包房六"),BAO7(9, "包房七"),BAO8(10, "包房八"),BAO9(11, "包房九"),BAO10(12, "包房十"), YUSHOU(13, "预售");

    public int key;
    public String value;

    PricePlanQuotaTypeEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * A miss returns 0, a key no constant uses, so 0 means "not found".
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (PricePlanQuotaTypeEnum ppQuotaTypeEnum : values()) {
            if (ppQuotaTypeEnum.value.equals(value)) {
                key = ppQuotaTypeEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (PricePlanQuotaTypeEnum ppQuotaTypeEnum : values()) {
            if(ppQuotaTypeEnum.key == key){
                value = ppQuotaTypeEnum.value;
                break;
            }
        }
        return value;
    }

    public static PricePlanQuotaTypeEnum getEnumByKey(int key) {
	PricePlanQuotaTypeEnum ppQuotaTypeEnum = null;
	for (PricePlanQuotaTypeEnum ppQuotaType : values()) {
	    if (ppQuotaType.key == key) {
		ppQuotaTypeEnum = ppQuotaType;
		break;
	    }
	}
	return ppQuotaTypeEnum;
    }

    public int getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so changing key here changes what getEnumByKey
     * and getValueByKey see for every caller. The same holds for setValue and for direct writes to
     * the public fields.
     */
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
