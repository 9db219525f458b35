/*
 * A fixed set of reasons, each pairing an int key with a label, with three static lookups that
 * convert between key, label and constant. Each lookup scans values() in declaration order and
 * stops at the first match. A miss yields 0 for a key and null for a label or a constant.
 */
package com.bririvo.enums;

import java.io.Serializable;

public enum ModifyApplyReasonEnum implements Serializable {
    /**
     * OTHER is the only negative key. A failed getKeyByValue returns 0, not -1, so an unmatched
     * label never maps to OTHER.
     */
    OTHER(-1,"其他"),
    ITINERARYCHANGE(1,"客人行程变更"),
    DISPLEASUREFACILITY(2,"不满意酒店设施"),
    TRANSFEROUT(3,"预订错误"),
    FORCEMAJEURE(4,"不可抗力因素");
    public int key;
    public String value;

    ModifyApplyReasonEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        int key = 0;
        for (ModifyApplyReasonEnum modifyApplyReasonEnum : ModifyApplyReasonEnum.values()) {
            if (modifyApplyReasonEnum.value.equals(value)) {
                key = modifyApplyReasonEnum.key;
                break;
            }
        }
        return key;
    }

    /**
     * 通过 key 获取 value
     */
    public static String getValueByKey(int key) {
        String value = null;
        for (ModifyApplyReasonEnum modifyApplyReasonEnum : ModifyApplyReasonEnum.values()) {
            if (modifyApplyReasonEnum.key == key) {
                value = modifyApplyReasonEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static ModifyApplyReasonEnum getEnumByKey(int key) {
        ModifyApplyReasonEnum modifyApplyReasonEnum = null;
        for (ModifyApplyReasonEnum modifyApplyReason : ModifyApplyReasonEnum.values()) {
            if (modifyApplyReason.key == key) {
                modifyApplyReasonEnum = modifyApplyReason;
                break;
            }
        }
        return modifyApplyReasonEnum;
    }
}
