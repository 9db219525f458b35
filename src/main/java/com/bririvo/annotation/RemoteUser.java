package com.bririvo.annotation;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户认证 配置注解
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface RemoteUser {

}
