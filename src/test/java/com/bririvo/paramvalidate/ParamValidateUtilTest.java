package com.bririvo.paramvalidate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bririvo.enums.returncode.BusinessScenarioEnum;
import com.bririvo.enums.returncode.ErrorCodeEnum;

import java.util.Arrays;

import org.junit.Test;

/**
 * Checks against the rules of CREATE_ORDER in the shipped config/ParamValidate.xml.
 */
public class ParamValidateUtilTest {

    private static final String TYPE = BusinessScenarioEnum.CREATE_ORDER.bsCode;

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
        private String remark = "任意备注";

        RemarkedOrder(String hotelId, String roomNum, String guestName) {
            super(hotelId, roomNum, guestName);
        }
    }

    @Test
    public void checkObjectAnswersTheCodeOfTheFailingRule() {
        assertNull(ParamValidateUtil.checkObject(TYPE, new RemarkedOrder("1001", "2", "张三")));
        assertEquals(ErrorCodeEnum.INVALID_GUEST.errorCode, ParamValidateUtil.checkObject(TYPE, new RemarkedOrder("1001", "2", null)));
        assertEquals(ErrorCodeEnum.INVALID_INPUTPARAM.errorCode, ParamValidateUtil.checkObject(TYPE, new Order(" ", "2", "张三")));
        assertEquals(ErrorCodeEnum.INVALID_HOTEL.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("10a", "2", "张三")));
    }

    @Test
    public void regexesKeepTheirQuantifiersAndLengthCountsBytes() {
        // the shared regex ^\d{1,10}$ reached through the start key
        assertNull(ParamValidateUtil.checkObject(TYPE, new Order("1234567890", "2", "张三")));
        assertEquals(ErrorCodeEnum.INVALID_HOTEL.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("12345678901", "2", "张三")));
        // ^[1-9]\d{0,2}$
        assertNull(ParamValidateUtil.checkObject(TYPE, new Order("1", "999", "张三")));
        assertEquals(ErrorCodeEnum.DISSATISFY_BOOKROOMSCLAUSE.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("1", "1000", "张三")));
        // maxLength 30 bytes: ten Chinese characters are 30 bytes in UTF-8, eleven are 33
        assertNull(ParamValidateUtil.checkObject(TYPE, new Order("1", "1", "一二三四五六七八九十")));
        assertEquals(ErrorCodeEnum.INVALID_GUEST.errorCode, ParamValidateUtil.checkObject(TYPE, new Order("1", "1", "一二三四五六七八九十百")));
    }

    @Test
    public void checkListAnswersTheFirstFailure() {
        assertNull(ParamValidateUtil.checkList(TYPE, Arrays.asList(new Order("1", "1", "a"), new Order("2", "2", "b"))));
        assertEquals(ErrorCodeEnum.INVALID_HOTEL.errorCode, ParamValidateUtil.checkList(TYPE,
                Arrays.asList(new Order("1", "1", "a"), new Order("x", "2", "b"), new Order("3", "3", null))));
    }

    @Test
    public void typesWithoutRulesPassAndLookupsIgnoreCase() throws Exception {
        assertNull(ParamValidateUtil.checkObject(BusinessScenarioEnum.CANCLE_ORDER.bsCode, new Order(null, null, null)));
        assertEquals(3, ParamValidateConfig.getConfigSize("create_order"));
        assertEquals("^\\d{1,10}$", ParamValidateConfig.getParamValidateItem("Create_Order", "HOTELID").getRegex());
    }
}
