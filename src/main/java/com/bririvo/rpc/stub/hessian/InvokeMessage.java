/*
 * Records a failed remote call as text: who called, the service URL, the interface and method, the
 * arguments, and the exception.
 */
package com.bririvo.rpc.stub.hessian;

/**
 * 远程调用失败记录
 */
public class InvokeMessage {

	private String caller;

	private String serviceUrl;

	private String serviceInterfaceName;

	private String methodName;

	/**
	 * Arguments and exception are stored as strings, so they must be turned into text before they
	 * are set.
	 */
	private String args;

	private String exception;

	public String getCaller() {
		return caller;
	}

	public void setCaller(String caller) {
		this.caller = caller;
	}

	public String getServiceUrl() {
		return serviceUrl;
	}

	public void setServiceUrl(String serviceUrl) {
		this.serviceUrl = serviceUrl;
	}

	public String getServiceInterfaceName() {
		return serviceInterfaceName;
	}

	public void setServiceInterfaceName(String serviceInterfaceName) {
		this.serviceInterfaceName = serviceInterfaceName;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getArgs() {
		return args;
	}

	public void setArgs(String args) {
		this.args = args;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}
}
