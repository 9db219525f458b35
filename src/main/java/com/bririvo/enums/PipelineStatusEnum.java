/*
 * Maps cooperation states to keys 1 to 4 and labels. Static lookups scan values() and return 0 or
 * null when nothing matches.
 */
package com.bririvo.enums;

public enum PipelineStatusEnum {
	APPLY(1, "申请中"),WAITSURE(2, "待确认"), COOPER(3, "已合作"), STOPCOOPER(4, "停止合作");

    public int key;
    public String value;

    PipelineStatusEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * Matching is exact and case-sensitive on the label, so "已合作" gives 3. Any other string,
     * including null, gives 0, which no constant uses.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (PipelineStatusEnum enumeration : values()) {
            if (enumeration.value.equals(value)) {
                key = enumeration.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (PipelineStatusEnum pipelineStatusEnum : values()) {
            if(pipelineStatusEnum.key == key){
                value = pipelineStatusEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Returns null for keys such as 0 or 5, so callers must check before reading key or value.
     */
    public static PipelineStatusEnum getEnumByKey(int key) {
	PipelineStatusEnum pipelineStatusEnum = null;
	for (PipelineStatusEnum pipelineStatus : values()) {
	    if (pipelineStatus.key == key) {
		pipelineStatusEnum = pipelineStatus;
		break;
	    }
	}
	return pipelineStatusEnum;
    }
}
