/*
 * Carries the same 13 key and label pairs as PricePlanQuotaTypeEnum under different constant
 * names. Lookups scan values() and return 0 or null on a miss. Only a value getter is offered, and
 * there are no setters.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * @Title: QuotaPlanEnum.java
 * @Package com.bririvo.enums
 */
public enum QuotaPlanEnum implements Serializable {

	HEYUEFANG(1, "合约房"), PEIEFANG(2, "配额房"), BAOFANGYI(3, "包房一"),BAOFANGER(4, "包房二"),BAOFANGSAN(5, "包房三"),BAOFANGSI(6, "包房四"),BAOFANGWU(7, "包房五"),BAOFANGLIU(8, "包房六"),BAOFANGQI(9, "包房七"),BAOFANGBA(10, "包房八"),BAOFANGJIU(11, "包房九"),BAOFANGSHI(12, "包房十"), YUSHOU(13, "预售");

	public int key;
	public String value;

	QuotaPlanEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}

    /**
     * Matching is on the whole label, so "预售" gives 13 while a partial label such as "包房" gives 0.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (QuotaPlanEnum quotaTypeEnum : values()) {
            if (quotaTypeEnum.value.equals(value)) {
                key = quotaTypeEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (QuotaPlanEnum quotaTypeEnum : values()) {
            if(quotaTypeEnum.key == key){
                value = quotaTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for any key outside 1 to 13.
     */
    public static QuotaPlanEnum getEnumByKey(int key) {
	QuotaPlanEnum quotaTypeEnum = null;
	for (QuotaPlanEnum quotaType : values()) {
	    if (quotaType.key == key) {
		quotaTypeEnum = quotaType;
		break;
	    }
	}
	return quotaTypeEnum;
    }

	public String getValue() {
		return value;
	}
}
