/*
 * Maps supplier risk return numbers to the standard codes. Each constant pairs an eight-character
 * return number with the errorCode string of an ErrorCodeEnum constant and a description. Several
 * return numbers can share one standard code; for example, _01010101 and _01320101 both give
 * FULL_ROOM. isSuccess decides success from the return number's last two characters only.
 */
package com.bririvo.enums.returncode;

import com.bririvo.util.StringUtil;

/**
 * Description: <br>
 * 〈执行状态错误码〉
 * 〈各个供应商风险返回码定义〉
 *
 */
public enum FCReturnNoEnum {                            
	
	/**
	 * Its number ends in "00", so this is the only constant whose own returnNo passes isSuccess.
	 */
	_01000000("01000000",ErrorCodeEnum.SUCCESS.errorCode,"成功"),
	_01010101("01010101",ErrorCodeEnum.FULL_ROOM.errorCode,"速8试预订满房"),
	
	_01310103("01310103",ErrorCodeEnum.DISSATISFY_QUOTA.errorCode,"[直连]配额不满足"),
	_01310104("01010104", ErrorCodeEnum.INVALID_CHANNELCODE.errorCode,"渠道不存在"),
	
	_01320101("01320101",ErrorCodeEnum.FULL_ROOM.errorCode,"满房"),
	_01320102("01320102",ErrorCodeEnum.PRICE_NEED_QUERY.errorCode,"价格待查"),
	_01320103("01320103", ErrorCodeEnum.DISSATISFY_QUOTA.errorCode, "不满足配额"),
	_01320104("01320104",ErrorCodeEnum.INVALID_CHANNELCODE.errorCode,"无效渠道编码"),
	_01320105("01320105",ErrorCodeEnum.INVALID_INPUTPARAM.errorCode,"无效的入参对象"),
	_01320106("01320106",ErrorCodeEnum.INVALID_SALESTATE.errorCode,"无效售卖状态"),
	_01320107("01320107",ErrorCodeEnum.DISSATISFY_BOOKINGCLAUSE.errorCode,"不满足预订条款"),
	_01320108("01320108",ErrorCodeEnum.DISSATISFY_OCCUPANCYCLAUSE.errorCode,"不满足入住条款"),
	_01320109("01320109",ErrorCodeEnum.DISSATISFY_BOOKROOMSCLAUSE .errorCode,"不满足预订间数条款"),
	_01320110("01320110",ErrorCodeEnum.INVALID_ONSALE.errorCode,"未上架"),
	_01320111("01320111",ErrorCodeEnum.INCREASE_EMPTY.errorCode,"加幅为空"),
	_01320112("01320112",ErrorCodeEnum.INVALID_PRICEPLANID.errorCode,"无效价格计划"),
	_01320113("01320113",ErrorCodeEnum.INVALID_RELATION.errorCode,"商品产品关系无效"),
	_01320114("01320114",ErrorCodeEnum.CAN_BOOKING.errorCode,"可以预订"),
	_01320115("01320115", ErrorCodeEnum.INVALID_CONTRACT.errorCode, "无效供应合同"),
	_01320116("01320116", ErrorCodeEnum.INVALID_SUPPLY_CONTRACT.errorCode, "无效供应合约"),
	_01320117("01320117", ErrorCodeEnum.INVALID_COMMODITY.errorCode, "无效的商品"),
	_01320218("01010218", ErrorCodeEnum.INVALID_HOTEL.errorCode, "无效的酒店"),
	_01320219("01010219", ErrorCodeEnum.INVALID_ROOMTYPE.errorCode, "无效的房型"),
	_01320220("01010220", ErrorCodeEnum.INVALID_PRICE.errorCode, "无效的价格"),
	_01320221("01010221", ErrorCodeEnum.INVALID_BREAKFAST_TYPE.errorCode, "无效的早餐类型"),
	_01320222("01010222", ErrorCodeEnum.INVALID_BREAKFAST_NUM.errorCode, "无效的早餐数量"),
	_01320223("01010223", ErrorCodeEnum.INVALID_CHECKINDATE.errorCode, "无效入住日期"),
	_01320224("01010224", ErrorCodeEnum.INVALID_CHECKOUTDATE.errorCode, "无效离店日期"),
	_01320225("01010225", ErrorCodeEnum.INVALID_GUEST.errorCode, "无效宾客信息"),
	_01320326("01320326",ErrorCodeEnum.CONTRARY_TO_TERM.errorCode,"不满足预定条款");
	
	/**
	 * returnNo is the supplier's number and returnCode is the standard code it maps to; the code
	 * is copied from ErrorCodeEnum when the enum is initialised.
	 */
	public String returnNo;
	public String returnCode;
	public String returnDesc;
	
	FCReturnNoEnum(String returnNo,String returnCode,String returnDesc){
		this.returnNo = returnNo;
		this.returnCode = returnCode;
		this.returnDesc = returnDesc;
	}
	
	/**
	 * Works only on the argument and ignores the constant it is called on, so any constant gives
	 * the same answer. The result is true when the string passes StringUtil.isValidString and ends
	 * with "00". For example, "01000000" gives true and "01320114" gives false.
	 */
	public boolean isSuccess(String retunNo){
		if(StringUtil.isValidString(retunNo) && retunNo.endsWith("00"))
			return true;
		else
			return false;
	}
}
