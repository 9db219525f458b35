/*
 * Pairs a supplier-side currency code with an fcCurrcy code and a description for fifteen
 * currencies. It converts between them by scanning values() for the first constant whose field
 * equals the argument. Every constant as declared uses the same three-letter code on both sides,
 * so converting a listed code returns it unchanged. Lookups compare with case-sensitive
 * String.equals, so "usd" matches nothing.
 */
package com.bririvo.enums;

public enum SupplierCurrencyChangeEnum {

	CNY("CNY","CNY","人民币"),
	HKD("HKD","HKD","港币"),
	USD("USD","USD","美元"),
	TWD("TWD","TWD","台币"),
	THB("THB","THB","泰铢"),
	SGD("SGD","SGD","新加坡元"),
	MYR("MYR","MYR","马来西亚林吉特"),
	JPY("JPY","JPY","日元"),
	KRW("KRW","KRW","韩元"),
	CAD("CAD","CAD","加元"),
	EUR("EUR","EUR","欧元"),
	PHP("PHP","PHP","比索"),
	VND("VND","VND","越南盾"),
	INR("INR","INR","卢比"),
	GBP("GBP","GBP","英镑");

	/**
	 * These fields are public and non-final, and the setters below also write them. Enum constants
	 * are single shared instances, so a change made through them is seen by every lookup in the
	 * JVM.
	 */
	public String supplierCurrcy;

	public String fcCurrcy;

	public String desc;

	SupplierCurrencyChangeEnum(String supplierCurrcy, String fcCurrcy, String desc) {
		this.supplierCurrcy = supplierCurrcy;
		this.fcCurrcy = fcCurrcy;
		this.desc = desc;
	}

	/**
	 * Returns null on a miss such as "AUD". The other string lookups return an empty string
	 * instead.
	 */
	public static String getSupplierCurrcyByFCCurrcy(String fcCurrcy) {
		String supplierCurrcy = null;
		for(SupplierCurrencyChangeEnum currencyEnum : SupplierCurrencyChangeEnum.values()){
            if(currencyEnum.fcCurrcy.equals(fcCurrcy)){
                supplierCurrcy = currencyEnum.supplierCurrcy;
				break;
            }
        }
		return supplierCurrcy;
	}

	/**
	 * Unmatched or null codes give "", and getFCCurrcyBySupplierCurrcy("JPY") gives "JPY".
	 */
	public static String getFCCurrcyBySupplierCurrcy(String supplierCurrcy) {
		String fcCurrcy = "";
		for(SupplierCurrencyChangeEnum currencyEnum : SupplierCurrencyChangeEnum.values()){
            if(currencyEnum.supplierCurrcy.equals(supplierCurrcy)){
				fcCurrcy = currencyEnum.fcCurrcy;
				break;
            }
        }
		return fcCurrcy;
	}

	/**
	 * Matches on the supplier code and falls back to an empty string. getDescByFCCurrcy does the
	 * same, matching through fcCurrcy.
	 */
	public static String getDescBySupplierCurrcy(String supplierCurrcy) {
		String desc = "";
		for(SupplierCurrencyChangeEnum currencyEnum : SupplierCurrencyChangeEnum.values()){
			if(currencyEnum.supplierCurrcy.equals(supplierCurrcy)){
				desc = currencyEnum.desc;
				break;
			}
		}
		return desc;
	}

	public static String getDescByFCCurrcy(String fcCurrcy) {
		String desc = "";
		for(SupplierCurrencyChangeEnum currencyEnum : SupplierCurrencyChangeEnum.values()){
			if(currencyEnum.fcCurrcy.equals(fcCurrcy)){
				desc = currencyEnum.desc;
				break;
			}
		}
		return desc;
	}

	/**
	 * Returns the constant or null, so callers can reach all three fields from one scan.
	 */
	public static SupplierCurrencyChangeEnum getEnumBySupplierCurrcy(String supplierCurrcy) {
		SupplierCurrencyChangeEnum currencyEnum = null;
		for(SupplierCurrencyChangeEnum currency : SupplierCurrencyChangeEnum.values()){
			if(currency.supplierCurrcy.equals(supplierCurrcy)){
				currencyEnum = currency;
				break;
			}
		}
		return currencyEnum;
	}

	public static SupplierCurrencyChangeEnum getEnumByFCCurrcy(String fcCurrcy) {
		SupplierCurrencyChangeEnum currencyEnum = null;
		for(SupplierCurrencyChangeEnum currency : SupplierCurrencyChangeEnum.values()){
			if(currency.fcCurrcy.equals(fcCurrcy)){
				currencyEnum = currency;
				break;
			}
		}
		return currencyEnum;
	}

	public String getSupplierCurrcy() {
		return supplierCurrcy;
	}

	public void setSupplierCurrcy(String supplierCurrcy) {
		this.supplierCurrcy = supplierCurrcy;
	}

	public String getFcCurrcy() {
		return fcCurrcy;
	}

	public void setFcCurrcy(String fcCurrcy) {
		this.fcCurrcy = fcCurrcy;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
