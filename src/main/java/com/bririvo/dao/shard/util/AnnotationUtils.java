/*
 * Walks the current thread's stack and reports whether any frame's method carries Shardable.
 */
package com.bririvo.dao.shard.util;

import com.bririvo.dao.shard.annotation.Shardable;

import java.lang.reflect.Method;

/**
 * 分表注解工具类
 */
public class AnnotationUtils {

	/**
	 * 当前调用栈上是否有被Shardable标记的方法
	 */
	public static boolean isCallerShardablePresent() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
			try {
				// Loading without initialising means no static initialiser runs for classes found
				// on the stack.
				Class<?> clazz = Class.forName(element.getClassName(), false, loader);
				for (Method method : clazz.getDeclaredMethods()) {
					// Methods are matched by name only, so any overload with the same name that
					// carries the annotation counts.
					if (method.getName().equals(element.getMethodName()) && method.isAnnotationPresent(Shardable.class)) {
						return true;
					}
				}
			} catch (ClassNotFoundException e) {
				// 栈上的动态生成类，不可能带注解
			} catch (LinkageError e) {
				// 同上
			}
		}
		return false;
	}
}
