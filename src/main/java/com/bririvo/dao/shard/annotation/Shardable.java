package com.bririvo.dao.shard.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 该类型的注解需要在对使用分库/分表DAO的方法上做标记。
 * 被Shardable标记的方法即被拦截，需要获得数据库的连接(Connection)或重置SQL语句等操作。
 * 
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Shardable {
	
}
