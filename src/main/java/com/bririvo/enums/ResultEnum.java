/*
 * Maps review outcomes to keys 0 to 2 and labels, with scan-based lookups between key, label and
 * constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 改签单审核结果枚举类
 * 
 */
public enum ResultEnum implements Serializable {
	NORESULT(0, "未处理"), SUCCESS(1, "成功"), FAILURE(2, "失败");

    public int key;
    public String value;

    ResultEnum(int key, String value) {
        this.key=key;
        this.value=value;
    }

    /**
     * NORESULT also has key 0, so a return of 0 does not show whether the label was "未处理" or
     * unmatched.
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (ResultEnum modifyApplyResultEnum : values()) {
            if (modifyApplyResultEnum.value.equals(value)) {
                key = modifyApplyResultEnum.key;
                break;
            }
        }
        return key;
    }

    public static String getValueByKey(int key){
        String value = null;
        for (ResultEnum modifyApplyResultEnum : values()) {
            if(modifyApplyResultEnum.key == key){
                value = modifyApplyResultEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * Key 0 returns NORESULT; only keys outside 0 to 2 give null.
     */
    public static ResultEnum getEnumByKey(int key) {
	ResultEnum modifyApplyResultEnum = null;
	for (ResultEnum modifyApplyResult : values()) {
	    if (modifyApplyResult.key == key) {
		modifyApplyResultEnum = modifyApplyResult;
		break;
	    }
	}
	return modifyApplyResultEnum;
    }

}
