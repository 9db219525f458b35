package com.bririvo.constant;

/**
 * 佣金常量
 * 
 * 
 */
public class CommissionRate {
	
	/**
	 * 平台与分销商间的佣金比例
	 */
	public final static Double FANGCANGTODISTRIBUTOR = 0.08;

}
