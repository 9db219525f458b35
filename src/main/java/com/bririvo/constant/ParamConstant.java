/*
 * Holds shared constants: keys for request-derived values (URL, URI, client IP, session id), the
 * Qunar channel id and code, and defaults for a full week-day list, an open-ended end date, a
 * merchant code prefix and the day's first and last minute as four-digit strings.
 */
package com.bririvo.constant;

/**
 * 接口参数常量
 * 
 * 
 */
public class ParamConstant {	
	/**
	 * 请求地址
	 */
	public static final String REQUEST_URL="param_request_url";
	/**
	 * 请求路径
	 */
	public static final String REQUEST_URI="param_request_uri";
	/**
	 * 客户IP
	 */
	public static final String USER_IP="param_user_ip";
	/**
	 * sessionID
	 */
	public static final String SESSION_ID="param_session_id";
	
	/**
	 * 去哪儿渠道id
	 */
	public static final Long QUNAR_CHANNEL_ID = 3L;
	
	/**
	 * String code for the same channel whose numeric id is QUNAR_CHANNEL_ID.
	 */
	public static final String QUNAR_CHANNEL_CODE="qunar";
	/**
	 * 默认的每周日期，常用于星期
	 */
	public static final String DEFAULT_WEEKS = "1,2,3,4,5,6,7";
	/**
	 * 最大日期，常用于每个无确定结束日期的功能
	 */
	public static final String MAX_DATE = "2099-12-31";
	
	/**
	 * 默认商家编码前缀
	 */
	public static final String GDFU_DEFAULT_PRE = "GDFU";
	
	/**当天开始时间*/
	public static final String BEGIN_TIME = "0000";
	
	/**当天结束时间*/
	public static final String END_TIME = "2359";
}
