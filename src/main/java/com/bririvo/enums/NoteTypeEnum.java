/*
 * Seven note kinds with keys 1 to 7 in declaration order, each with a label. Lookups between key,
 * label and constant scan values() linearly and stop at the first match.
 */
package com.bririvo.enums;

import java.io.Serializable;

/**
 * 备注的类型
 */
public enum NoteTypeEnum implements Serializable{
    fromDistributor(1,"分销商给房仓备注"),
    toDistributor(2,"房仓给分销商备注"),
    fromSupplier(3,"供应商给房仓备注"),
    toSupplier(4,"房仓给供应商备注"),
    elecCode(5,"旅信预售电子码"),
    fromSubmitGuest(6,"来自确认客人"),
    supplierToDistributor(7,"供应商给分销商备注");

    /**
     * Keys are stored rather than taken from ordinal(), so reordering the constants keeps each
     * key.
     */
    public int key;
    public String value;

    NoteTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 通过 value 获取 key
     */
    public static int getKeyByValue(String value) {
        // Returns 0 for any unmatched or null label, and 0 is never a valid kind since keys start
        // at 1.
        int key = 0;
        for (NoteTypeEnum noteTypeEnum : NoteTypeEnum.values()) {
            if (noteTypeEnum.value.equals(value)) {
                key = noteTypeEnum.key;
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
        for (NoteTypeEnum noteTypeEnum : NoteTypeEnum.values()) {
            if (noteTypeEnum.key == key) {
                value = noteTypeEnum.value;
                break;
            }
        }
        return value;
    }

    /**
     * 通过 key 获取枚举值
     */
    public static NoteTypeEnum getEnumByKey(int key) {
        // getEnumByKey(7) returns supplierToDistributor, and 8 returns null.
        NoteTypeEnum noteTypeEnum = null;
        for (NoteTypeEnum noteType : NoteTypeEnum.values()) {
            if (noteType.key == key) {
                noteTypeEnum = noteType;
                break;
            }
        }
        return noteTypeEnum;
    }
}
