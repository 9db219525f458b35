/*
 * Spring Hessian client bean that builds its proxy with the timeout-aware factory and adds a step
 * before and after each remote call. Before the call, the first GenericDTO argument that requires
 * data competence gets the user info from the thread-local context, or the call is skipped when
 * that context has no user. After a failed call, when recordException is on, the failure is saved
 * through InvokeManager in the background and the exception is rethrown.
 */
package com.bririvo.rpc.stub.hessian;

import com.bririvo.dto.GenericDTO;
import com.bririvo.session.UserInfo;
import com.bririvo.threadlocal.ThreadLocalConstant;
import com.bririvo.transaction.TransactionInterceptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * @Description: hessian代理bean
 */
public class HessianProxyFactoryBean extends
		org.springframework.remoting.caucho.HessianProxyFactoryBean {
	private static final Log log = LogFactory
			.getLog(TransactionInterceptor.class);

	private HessianProxyFactory proxyFactory = new HessianProxyFactory();

	private int connectTimeOut = 3 * 1000;

	private int readTimeOut = 40 * 1000;

	private boolean overloadEnabled = false;

	// 通过开关控制是否记录rpc请求异常记录
	private boolean recordException = false;

	@Override
	public void afterPropertiesSet() {
		// Settings are copied into the factory, and the factory is handed to the parent before
		// super.afterPropertiesSet, which builds the proxy with it. The default timeouts are 3000
		// ms to connect and 40000 ms to read.
		proxyFactory.setConnectTimeOut(getConnectTimeOut());
		proxyFactory.setReadTimeout(getReadTimeOut());
		proxyFactory.setOverloadEnabled(isOverloadEnabled());
		super.setProxyFactory(proxyFactory);
		super.afterPropertiesSet();
	}

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		if (invocation == null) {
			throw new RuntimeException("invocation is null");
		}

		Object[] arguments = invocation.getArguments();
		if (arguments != null && arguments.length > 0) {
			for (Object argument : arguments) {
				// Only the first GenericDTO argument is examined; the break below ends the scan
				// after it, whether or not it was changed.
				if (argument instanceof GenericDTO) {
					GenericDTO genericDTO = (GenericDTO) argument;
					if (genericDTO.isNeedDataCompetence()
							&& genericDTO.getUserInfo() == null) {
						// With a valuable context but no user, the call returns null without
						// reaching the server and marks the context unsatisfied. Without a
						// valuable context, the DTO is sent with its competence requirement
						// cleared instead.
						if (ThreadLocalConstant.get().isValuable()) {
							UserInfo userInfo = ThreadLocalConstant.get()
									.getUserInfo();
							if (userInfo == null) {
								log.info("remote invoke need userInfo,but userInfo is null for invocation :="
										+ invocation.getMethod().getName());
								ThreadLocalConstant.get().setSatisfy(false);
								return null;
							}
							genericDTO.setUserInfo(userInfo);
						} else {
							genericDTO.setNeedDataCompetence(false);
						}
					}
					break;
				}
			}
		}
		try {
			return super.invoke(invocation);
		} catch (Exception e) {
			// The failure record is written on a new single-thread executor, shut down once the
			// record is written, so the database insert does not delay the rethrow. Errors while
			// scheduling it are only logged.
			if (recordException) {
				try{
					final  String  caller = "";
					final  String serviceUrl = super.getServiceUrl();
					final String serviceInterfaceName = super.getServiceInterface().getSimpleName();
					ExecutorService pool  = Executors.newSingleThreadExecutor();
					pool.execute(new Runnable() {
							@Override
							public void run() {
								InvokeMessage invokeMessage = new InvokeMessage();
								invokeMessage.setCaller(caller);
								invokeMessage.setServiceUrl(serviceUrl);
								invokeMessage.setServiceInterfaceName(serviceInterfaceName);
								invokeMessage.setMethodName(invocation.getMethod().getName());
								invokeMessage.setArgs(getArgs(invocation));
								invokeMessage.setException(e.getMessage());
								InvokeManager invokeManager = InvokeManager.getInstance();
								invokeManager.saveInvokeMessage(invokeMessage);
							}
					});
					pool.shutdown();
				}catch(Exception ex){
					log.error(ex.getMessage());
				}	
			}
			throw e;
		}
		
	}
	
	/**
	 * Concatenates each argument's string form with no separator, so arguments 5 and "a" give
	 * "5a", and a null argument adds "null".
	 */
	private final String getArgs(MethodInvocation invocation){
		StringBuffer buffer = new StringBuffer();
		Object[] objs = invocation.getArguments();
		for(Object obj : objs){
			buffer.append(obj);
		}
		return buffer.toString();
	}

	public HessianProxyFactory getProxyFactory() {
		return proxyFactory;
	}

	public void setProxyFactory(HessianProxyFactory proxyFactory) {
		this.proxyFactory = proxyFactory;
	}

	public int getConnectTimeOut() {
		return connectTimeOut;
	}

	public void setConnectTimeOut(int connectTimeOut) {
		this.connectTimeOut = connectTimeOut;
	}

	public int getReadTimeOut() {
		return readTimeOut;
	}

	public void setReadTimeOut(int readTimeOut) {
		this.readTimeOut = readTimeOut;
	}

	public boolean isOverloadEnabled() {
		return overloadEnabled;
	}

	public void setOverloadEnabled(boolean overloadEnabled) {
		this.overloadEnabled = overloadEnabled;
	}

	public boolean isRecordException() {
		return recordException;
	}

	public void setRecordException(boolean recordException) {
		this.recordException = recordException;
	}

}
