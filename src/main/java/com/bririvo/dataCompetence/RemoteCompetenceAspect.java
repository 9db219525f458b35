/*
 * Around advice that pulls user information from the first GenericDTO argument into a thread-local
 * holder before the intercepted call runs, and clears that holder once the call finishes. Whether
 * user information is needed is read reflectively from the DTO. Any failure while reading it stops
 * the call with a ParameterException.
 */
package com.bririvo.dataCompetence;

import com.bririvo.dto.GenericDTO;
import com.bririvo.exception.ParameterException;
import com.bririvo.session.UserInfo;
import com.bririvo.threadlocal.ThreadLocalConstant;

import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;

public class RemoteCompetenceAspect {

	private final static Log log = LogFactory
			.getLog(RemoteCompetenceAspect.class);

	private static final String METHODNAME = "getUserInfo";
	private static final String NEEDDATACOMPETENCE = "isNeedDataCompetence";

	public Object doAround(ProceedingJoinPoint joinPoint) throws Throwable {
		try {
			Object[] objects = joinPoint.getArgs();
			if (objects != null && objects.length > 0) {
				for (Object object : objects) {
					if (object instanceof GenericDTO) {
						Method method = object.getClass().getMethod(NEEDDATACOMPETENCE);
						// The Boolean result is unboxed, so a null return raises an exception that
						// ends up wrapped as ParameterException below.
						boolean needDataCompetence = (Boolean)method.invoke(object);
						if (needDataCompetence) {
							Method methodInfo = object.getClass().getMethod(
									METHODNAME);
							UserInfo userInfo = (UserInfo) methodInfo
									.invoke(object);
							if (userInfo == null) {
								log.info("userInfo is null,but it is required for invocation :="
										+ joinPoint.getSignature().getName());
								throw new Exception("userInfo is null,but it is required for invocation :="
										+ joinPoint.getSignature().getName());
							}
							ThreadLocalConstant.get().setUserInfo(userInfo);
						}else{
							// When the DTO needs no data permission, the holder is only flagged
							// and is not given a user.
							ThreadLocalConstant.get().setValuable(false);
						}
						// Only the first GenericDTO argument is examined.
						break;
					}
				}
			}

		} catch (Exception e) {
			log.error("get userinfo from query condition is error!", e);
			throw new ParameterException(
					"get userinfo from query condition is error!", e);
		}
		
		// The thread-local value is cleared whether proceed returns or throws.
		try {
			return joinPoint.proceed();
		} finally {
			ThreadLocalConstant.remove();
		}
	}

}
