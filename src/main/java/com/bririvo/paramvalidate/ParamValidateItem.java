/*
 * Holds one validation rule from ParamValidate.xml: the service type it belongs to and its
 * description, the field it checks, and the checks and error codes for that field. Every property
 * is a plain string, including the y/n flag and the byte length, so whoever reads the item must
 * interpret them. Separate codes let a missing value and a malformed value be reported
 * differently.
 */
package com.bririvo.paramvalidate;

/**
 * ParamValidate.xml中一个字段的校验规则
 */
public class ParamValidateItem {

	/**
	 * 服务类型
	 */
	private String type;

	/**
	 * 服务类型描述
	 */
	private String description;

	/**
	 * 字段名称
	 */
	private String name;

	/**
	 * 正则表达式
	 */
	private String regex;

	/**
	 * 是否不可为空(y/n)
	 */
	private String isNotNull;

	/**
	 * 最大长度(字节)
	 */
	private String maxLength;

	/**
	 * 为空时的错误码
	 */
	private String nullErrCode;

	/**
	 * 格式错误时的错误码
	 */
	private String formatErrCode;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String regex) {
		this.regex = regex;
	}

	public String getIsNotNull() {
		return isNotNull;
	}

	public void setIsNotNull(String isNotNull) {
		this.isNotNull = isNotNull;
	}

	public String getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
	}

	public String getNullErrCode() {
		return nullErrCode;
	}

	public void setNullErrCode(String nullErrCode) {
		this.nullErrCode = nullErrCode;
	}

	public String getFormatErrCode() {
		return formatErrCode;
	}

	public void setFormatErrCode(String formatErrCode) {
		this.formatErrCode = formatErrCode;
	}
}
