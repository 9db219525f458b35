/*
 * Collects an object's field values by reflection, including private and inherited fields.
 */
package com.bririvo.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通用工具类
 */
public class CommonUtils {

	/**
	 * 取对象所有非静态字段(含父类字段)的名称与值
	 * @param obj 对象
	 * @return 字段名 -> 字段值
	 */
	public static Map<String, Object> getFields(Object obj) throws IllegalAccessException {
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		// Walks from the runtime class up to, but not including, Object; a null object throws
		// NullPointerException here.
		for (Class<?> clazz = obj.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
			for (Field field : clazz.getDeclaredFields()) {
				// Subclass fields are seen first, so a superclass field with the same name is
				// skipped and the subclass value wins.
				if (Modifier.isStatic(field.getModifiers()) || fields.containsKey(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				fields.put(field.getName(), field.get(obj));
			}
		}
		return fields;
	}
}
