/*
 * Unchecked exception for parameter errors, always built with a message and a cause.
 */
package com.bririvo.exception;

/**
 * 参数异常
 */
public class ParameterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ParameterException(String message, Throwable cause) {
		super(message, cause);
	}
}
