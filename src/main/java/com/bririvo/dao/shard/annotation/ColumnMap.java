package com.bririvo.dao.shard.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自动映射注解
 * 
 * 
 * 使用说明：
 * 	为字段添加此注解，可将该字段 与 数据库表中的列 映射。
 *	避免下划线转驼峰，列名自动处理问题。
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColumnMap {
	/**
	 * 字段对应的数据库列名
	 * 
	 * @return 列名
	 */
	String columnName();
}
