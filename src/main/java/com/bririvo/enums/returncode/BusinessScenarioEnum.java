/*
 * Defines the four business scenarios by a two-digit number, a code string that matches the
 * constant's name, and a Chinese description; the three values are read directly from public
 * fields.
 */
package com.bririvo.enums.returncode;

public enum BusinessScenarioEnum {                            
	
	PRE_BOOKING("01","PRE_BOOKING","试预订"),
	CREATE_ORDER("02","CREATE_ORDER","下单"),
	CANCLE_ORDER("03","CANCLE_ORDER","取消订单"),
	QUERY_ORDERSTATUS("04","QUERY_ORDERSTATUS","查询订单状态");
	
	public String bsNo;
	public String bsCode;
	public String bsDesc;
	
	BusinessScenarioEnum(String bsNo,String bsCode,String bsDesc){
		this.bsNo = bsNo;
		this.bsCode = bsCode;
		this.bsDesc = bsDesc;
	}
}
