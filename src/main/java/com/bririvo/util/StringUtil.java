/*
 * Checks that a string is present and has at least one character.
 */
package com.bririvo.util;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * 是否为有效字符串：非null且非空
	 */
	public static boolean isValidString(String str) {
		return str != null && str.length() > 0;
	}
}
