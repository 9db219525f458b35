package com.bririvo.util;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public class ReflectUtil {

	/**
	 * 给对象(或其父类)中指定名称与类型的字段赋值，私有字段亦可
	 * @param target 目标对象
	 * @param name 字段名
	 * @param type 字段类型
	 * @param value 字段值
	 */
	public static void setFieldValue(Object target, String name, Class<?> type, Object value) throws NoSuchFieldException, IllegalAccessException {
		for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
			for (Field field : clazz.getDeclaredFields()) {
				if (field.getName().equals(name) && field.getType().equals(type)) {
					field.setAccessible(true);
					field.set(target, value);
					return;
				}
			}
		}
		throw new NoSuchFieldException(name);
	}
}
