/*
 * Defines the standard result codes and their texts. Each constant carries a two-digit number, a
 * code string that matches the constant's name, and a Chinese description. Business outcomes use
 * 00 to 26, and system or external-call failures use 91 and 92. The supplier return-code enum
 * points at these constants through errorCode.
 */
package com.bririvo.enums.returncode;

/**
 * Description: <br>
 * 〈标准错误码〉
 * 〈系统返回错误码以及阐述〉
 *
 */
public enum ErrorCodeEnum {                            
	
	/**
	 * 00 is the only success value; callers that test a number for success rely on it ending in
	 * "00".
	 */
	SUCCESS("00","SUCCESS","成功"),
	FULL_ROOM("01","FULL_ROOM","满房"),
	PRICE_NEED_QUERY("02", "PRICE_NEED_QUERY", "价格待查"),
	DISSATISFY_QUOTA("03","DISSATISFY_QUOTA","[直连]配额不满足"),
	INVALID_CHANNELCODE("04","INVALID_CHANNELCODE","渠道不存在"),
	INVALID_INPUTPARAM("05","INVALID_INPUTPARAM","无效的入参对象"),
	INVALID_SALESTATE("06","INVALID_SALESTATE","无效售卖状态"),
	DISSATISFY_BOOKINGCLAUSE("07","DISSATISFY_BOOKINGCLAUSE","不满足预订条款"),
	DISSATISFY_OCCUPANCYCLAUSE("08","DISSATISFY_OCCUPANCYCLAUSE","不满足入住条款"),
	DISSATISFY_BOOKROOMSCLAUSE("09","DISSATISFY_BOOKROOMSCLAUSE","不满足预订间数条款"),
	INVALID_ONSALE("10","INVALID_ONSALE","未上架"),
	INCREASE_EMPTY("11","INCREASE_EMPTY","加幅为空"),
	INVALID_PRICEPLANID("12","INVALID_PRICEPLANID","无效价格计划"),
	INVALID_RELATION("13","INVALID_RELATION","商品产品关系无效"),
	CAN_BOOKING("14","CAN_BOOKING","可以预订"),
	INVALID_CONTRACT("15","INVALID_CONTRACT","无效供应合同"), 
	INVALID_SUPPLY_CONTRACT("16","INVALID_SUPPLY_CONTRACT","无效供应合约"), 
	INVALID_COMMODITY("17","INVALID_COMMODITY","无效的商品"),
	INVALID_HOTEL("18","INVALID_HOTEL","无效的酒店"),
	INVALID_ROOMTYPE("19","INVALID_ROOMTYPE","无效的房型"),
	INVALID_PRICE("20","INVALID_PRICE","无效的价格"),
	INVALID_BREAKFAST_TYPE("21","INVALID_BREAKFAST_TYPE","无效的早餐类型"),
	INVALID_BREAKFAST_NUM("22","INVALID_BREAKFAST_NUM","无效的早餐数量"),
	INVALID_CHECKINDATE("23","INVALID_CHECKINDATE","无效入住日期"),
	INVALID_CHECKOUTDATE("24","INVALID_CHECKOUTDATE","无效离店日期"),
	INVALID_GUEST("25","INVALID_GUEST","无效宾客信息"),
	CONTRARY_TO_TERM("26", "CONTRARY_TO_TERM", "不满足预定条款"),	
	SYSTEM_EXCEPTION("91","SYSTEM_EXCEPTION","系统异常"),
	OUTER_IF_EXCEPTION("92","OUTER_IF_EXCEPTION","外部接口调用异常");
	
	/**
	 * These fields are public and not final, so an assignment anywhere changes the value seen by
	 * every user of the constant in the JVM.
	 */
	public String errorNo;
	public String errorCode;
	public String errorDesc;
	
	ErrorCodeEnum(String errorNo,String errorCode,String errorDesc){
		this.errorNo = errorNo;
		this.errorCode = errorCode;
		this.errorDesc = errorDesc;
	}
}
