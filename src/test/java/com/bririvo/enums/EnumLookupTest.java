/*
 * Checks the static lookup helpers of the package's enums. The first test lists the compiled
 * classes beside AccountTypeEnum, keeps each class ending in "Enum" that has a public key field,
 * and compares every lookup by reflection against a linear search over the constants. It demands
 * more than 40 such enums. The second test pins single code, currency and return-number lookups to
 * literal answers, including case-sensitive misses and the empty or null answers for unknown
 * input.
 */
package com.bririvo.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bririvo.enums.returncode.FCReturnNoEnum;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;

public class EnumLookupTest {

    /**
     * Every enum of this package with an int key and a label: each lookup answers the first constant
     * in declaration order that holds the key or label, 0 for an unknown label and null ("" in
     * ProposalLevelTypeEnum) for an unknown key.
     */
    @Test
    public void keyAndLabelLookupsAnswerTheirOwnConstants() throws Exception {
        int checked = 0;
        // The class folder is listed from the resource URI, so the classes must lie in a directory
        // on disk: new File(URI) accepts only file: URIs. Subpackages such as returncode show up
        // as folder names and are passed over by the suffix test.
        for (String file : new File(AccountTypeEnum.class.getResource("AccountTypeEnum.class").toURI()).getParentFile().list()) {
            if (!file.endsWith("Enum.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.bririvo.enums." + file.replace(".class", ""));
            // getField sees only public fields, so an enum whose key is not public is skipped and
            // never checked.
            if (!hasField(type, "key")) {
                continue;
            }
            // getKeyByValue is optional, and hasMethod matches only the name; if the name exists
            // without a String parameter, getMethod throws and the test fails.
            Method keyByValue = hasMethod(type, "getKeyByValue") ? type.getMethod("getKeyByValue", String.class) : null;
            // Unlike getKeyByValue, getValueByKey and getEnumByKey must exist with an int
            // parameter on every keyed enum, or the test errors here.
            Method valueByKey = type.getMethod("getValueByKey", int.class);
            Method enumByKey = type.getMethod("getEnumByKey", int.class);
            Object[] constants = type.getEnumConstants();
            for (Object constant : constants) {
                int key = type.getField("key").getInt(constant);
                String value = (String) type.getField("value").get(constant);
                String name = type.getSimpleName() + "." + constant;
                if (keyByValue != null) {
                    // The expected key is that of the first constant holding this label, so
                    // duplicate labels both expect the earlier key: with A(1,"x") and B(2,"x"),
                    // the lookup of "x" must answer 1 on both rounds.
                    assertEquals(name, type.getField("key").get(first(constants, "value", value)), keyByValue.invoke(null, value));
                }
                assertEquals(name, type.getField("value").get(first(constants, "key", key)), valueByKey.invoke(null, key));
                // assertSame demands the very constant that comes first in declaration order for
                // this key, not merely an equal one.
                assertSame(name, first(constants, "key", key), enumByKey.invoke(null, key));
            }
            if (keyByValue != null) {
                // An unknown label answers 0, which cannot be told apart from a real key 0.
                assertEquals(type.getSimpleName(), 0, keyByValue.invoke(null, "no such label"));
            }
            // 999 is taken to be no key of any enum; only ProposalLevelTypeEnum answers "" for it,
            // and all others answer null.
            assertEquals(type.getSimpleName(), type == ProposalLevelTypeEnum.class ? "" : null, valueByKey.invoke(null, 999));
            assertNull(type.getSimpleName(), enumByKey.invoke(null, 999));
            checked++;
        }
        // Keeps the test from passing with nothing checked, as it would if the listing found no
        // enums.
        assertTrue(checked > 40);
    }

    private static boolean hasField(Class<?> type, String name) {
        try {
            type.getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    private static boolean hasMethod(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search in declaration order; wanted must be non-null because equals is called on it.
     * An int key arrives boxed and compares with the boxed field value from get. Null when no
     * constant matches.
     */
    private static Object first(Object[] constants, String field, Object wanted) throws Exception {
        for (Object constant : constants) {
            if (wanted.equals(constant.getClass().getField(field).get(constant))) {
                return constant;
            }
        }
        return null;
    }

    @Test
    public void codeLookupsAndConversions() {
        assertEquals("每房每日送", GiftRuleEnum.getValueByCode("EveryDay"));
        // A misspelled code gives "" rather than null.
        assertEquals("", GiftRuleEnum.getValueByCode("EverDay"));
        assertEquals("下单+入住日期", DisplayRuleEnum.getValueByCode("CreateDateAndCheckIn"));
        // A null code also gives "" rather than an exception.
        assertEquals("", DisplayRuleEnum.getValueByCode(null));
        assertEquals("D2", OrgTypeEnum.getCodeByKey(3));
        assertEquals("酒店集团商家", OrgTypeEnum.getValueByCode("M2"));
        // Code lookups are case-sensitive, and here a miss answers null, not "" as in
        // GiftRuleEnum.
        assertNull(OrgTypeEnum.getValueByCode("m2"));
        assertEquals("bririvoReason", CancelTypeEnum.getCodeByKey(3));
        assertNull(CancelTypeEnum.getCodeByKey(9));
        assertEquals("日结", ReconMethodEnum.getValue(ReconMethodEnum.ONEDAY.key));
        // An unknown key falls back to the "单结" label instead of null.
        assertEquals("单结", ReconMethodEnum.getValue(99));
        assertEquals(Integer.valueOf(80), ProposalLevelTypeEnum.getNumByKey(2));
        assertNull(ProposalLevelTypeEnum.getNumByKey(9));
        assertEquals("银牌", ProposalLevelTypeEnum.getValueByNum(80));
        // getValueByNum needs an exact num; 70 lies between listed nums but matches none.
        assertEquals("", ProposalLevelTypeEnum.getValueByNum(70));

        assertEquals("USD", SupplierCurrencyChangeEnum.getFCCurrcyBySupplierCurrcy("USD"));
        // Lower case misses and answers "", while the reverse lookup below answers null for a
        // miss.
        assertEquals("", SupplierCurrencyChangeEnum.getFCCurrcyBySupplierCurrcy("usd"));
        assertEquals("JPY", SupplierCurrencyChangeEnum.getSupplierCurrcyByFCCurrcy("JPY"));
        assertNull(SupplierCurrencyChangeEnum.getSupplierCurrcyByFCCurrcy("XXX"));
        assertEquals("港币", SupplierCurrencyChangeEnum.getDescBySupplierCurrcy("HKD"));
        assertEquals("英镑", SupplierCurrencyChangeEnum.getDescByFCCurrcy("GBP"));
        assertEquals("", SupplierCurrencyChangeEnum.getDescByFCCurrcy("XXX"));
        assertSame(SupplierCurrencyChangeEnum.EUR, SupplierCurrencyChangeEnum.getEnumBySupplierCurrcy("EUR"));
        assertSame(SupplierCurrencyChangeEnum.KRW, SupplierCurrencyChangeEnum.getEnumByFCCurrcy("KRW"));
        assertNull(SupplierCurrencyChangeEnum.getEnumByFCCurrcy(null));

        // The result follows the passed return number, not the constant it is called on: _01320101
        // given _01000000's number answers true, and _01000000 given another number answers false.
        assertTrue(FCReturnNoEnum._01320101.isSuccess(FCReturnNoEnum._01000000.returnNo));
        assertFalse(FCReturnNoEnum._01000000.isSuccess(FCReturnNoEnum._01320114.returnNo));
        assertFalse(FCReturnNoEnum._01000000.isSuccess(""));
    }
}
