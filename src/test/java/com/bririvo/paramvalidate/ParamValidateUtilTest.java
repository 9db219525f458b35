/*
 * Runs ParamValidateUtil.checkObject and checkList against the CREATE_ORDER rules read from
 * config/ParamValidate.xml on the class path, which cover hotelId, roomNum and guestName. A check
 * answers null when every ruled field passes, and otherwise the ErrorCodeEnum code of the failing
 * rule. The last test loads ParamValidateConfig in a class loader of its own, so that a rewritten
 * copy of the XML in a temporary folder is found first. It then calls init to reload that copy
 * without touching the configuration the other tests share.
 */
package com.bririvo.paramvalidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bririvo.enums.returncode.BusinessScenarioEnum;
import com.bririvo.enums.returncode.ErrorCodeEnum;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Checks against the rules of CREATE_ORDER in the shipped config/ParamValidate.xml.
 */
public class ParamValidateUtilTest {

    /**
     * Rule sets are keyed by this scenario code, and the keys are matched without regard to case.
     */
    private static final String TYPE = BusinessScenarioEnum.CREATE_ORDER.bsCode;

    /**
     * There are no getters, so the checks read the private fields themselves.
     */
    static class Order {
        private String hotelId;
        private String roomNum;
        private String guestName;

        Order(String hotelId, String roomNum, String guestName) {
            this.hotelId = hotelId;
            this.roomNum = roomNum;
            this.guestName = guestName;
        }
    }

    /** Fields of the superclass are checked too; remark has no rule. */
    static class RemarkedOrder extends Order {
        /**
         * Carries a value with no rule, so it must not lead to an error.
         */
        private String remark = "任意备注";

        RemarkedOrder(String hotelId, String roomNum, String guestName) {
            super(hotelId, roomNum, guestName);
        }
    }

    @Test
    public void checkObjectAnswersTheCodeOfTheFailingRule() {
        assertNull(ParamValidateUtil.checkObject(TYPE, new RemarkedOrder("1001", "2", "张三")));
        assertEquals(ErrorCodeEnum.INVALID_GUEST.errorCode, ParamValidateUtil.checkObject(TYPE, new RemarkedOrder("1001", "2", null)));
        // A blank hotelId yields the general INVALID_INPUTPARAM code, not the hotel code that a
        // failed regex gives.
        assertEquals(ErrorCodeEnum.INVALID_INPUTPARAM.errorCode, ParamValidateUtil.checkObject(TYPE, new Order(" ", "2", "张三")));
        // "10a" is not blank but fails the digits regex, so it answers INVALID_HOTEL.
        assertEquals(ErrorCodeEnum.INVALID_HOTEL.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("10a", "2", "张三")));
    }

    @Test
    public void regexesKeepTheirQuantifiersAndLengthCountsBytes() {
        // the shared regex ^\d{1,10}$ reached through the start key
        assertNull(ParamValidateUtil.checkObject(TYPE, new Order("1234567890", "2", "张三")));
        // Eleven digits go beyond \d{1,10}.
        assertEquals(ErrorCodeEnum.INVALID_HOTEL.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("12345678901", "2", "张三")));
        // ^[1-9]\d{0,2}$
        assertNull(ParamValidateUtil.checkObject(TYPE, new Order("1", "999", "张三")));
        // 1000 needs four digits, while [1-9]\d{0,2} allows 999 at most.
        assertEquals(ErrorCodeEnum.DISSATISFY_BOOKROOMSCLAUSE.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("1", "1000", "张三")));
        // maxLength 30 bytes: ten Chinese characters are 30 bytes in UTF-8, eleven are 33
        assertNull(ParamValidateUtil.checkObject(TYPE, new Order("1", "1", "一二三四五六七八九十")));
        assertEquals(ErrorCodeEnum.INVALID_GUEST.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("1", "1", "一二三四五六七八九十百")));
    }

    @Test
    public void checkListAnswersTheFirstFailure() {
        assertNull(ParamValidateUtil.checkList(TYPE, Arrays.asList(new Order("1", "1", "a"), new Order("2", "2", "b"))));
        // The third order is invalid too, with a null guest, but the second fails first, so
        // elements are checked in list order and the first failure is the answer.
        assertEquals(ErrorCodeEnum.INVALID_HOTEL.errorCode, ParamValidateUtil.checkList(TYPE,
                Arrays.asList(new Order("1", "1", "a"), new Order("x", "2", "b"), new Order("3", "3", null))));
    }

    @Test
    public void typesWithoutRulesPassAndLookupsIgnoreCase() throws Exception {
        // CANCLE_ORDER has no rules, so even all-null fields pass.
        assertNull(ParamValidateUtil.checkObject(BusinessScenarioEnum.CANCLE_ORDER.bsCode, new Order(null, null, null)));
        // Three rules are held under the lower-case scenario code, one per ruled field.
        assertEquals(3, ParamValidateConfig.getConfigSize("create_order"));
        // Both a mixed-case type and an upper-case field name find the hotelId rule.
        assertEquals("^\\d{1,10}$", ParamValidateConfig.getParamValidateItem("Create_Order", "HOTELID").getRegex());
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The class is loaded apart, with a config/ParamValidate.xml of the test's own ahead of the shipped one. */
    @Test
    public void reloadDropsRulesGoneFromTheFile() throws Exception {
        // Placed under config/ so the resource path config/ParamValidate.xml resolves against the
        // temporary root.
        File xml = new File(folder.newFolder("config"), "ParamValidate.xml");
        String shipped = new String(Files.readAllBytes(Paths.get(getClass().getResource("/config/ParamValidate.xml").toURI())), "UTF-8");
        Files.write(xml.toPath(), shipped.getBytes("UTF-8"));
        List<URL> urls = new ArrayList<URL>();
        // The temporary root goes first, so its config/ParamValidate.xml shadows the shipped one.
        urls.add(folder.getRoot().toURI().toURL());
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        // The loader's parent is the parent of the system loader, so ParamValidateConfig is
        // defined anew from the class path, with static state of its own, instead of being
        // delegated to the copy already loaded.
        Class<?> config = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader().getParent())
                .loadClass(ParamValidateConfig.class.getName());
        Method size = config.getMethod("getConfigSize", String.class);
        // The new copy has read the unchanged file, so it starts with all three rules.
        assertEquals(3, size.invoke(null, TYPE));

        // Removes the guestName field element; this assumes that element is a single tag.
        Files.write(xml.toPath(), shipped.replaceAll("<field name=\"guestName\"[^>]*>", "").getBytes("UTF-8"));
        config.getMethod("init").invoke(null);
        // After init the count drops from 3 to 2, and the guestName rule is gone rather than kept
        // from the earlier load.
        assertEquals(2, size.invoke(null, TYPE));
        assertNull(config.getMethod("getParamValidateItem", String.class, String.class).invoke(null, TYPE, "guestName"));
    }
}
