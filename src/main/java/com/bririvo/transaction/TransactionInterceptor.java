/*
 * Subclass of Spring's TransactionInterceptor that adds no behaviour of its own.
 */
package com.bririvo.transaction;

/**
 * 事务拦截器
 */
public class TransactionInterceptor extends org.springframework.transaction.interceptor.TransactionInterceptor {

	private static final long serialVersionUID = 1L;

}
