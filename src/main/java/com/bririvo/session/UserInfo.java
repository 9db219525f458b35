/*
 * Serializable carrier for caller user info; it declares no fields of its own.
 */
package com.bririvo.session;

import java.io.Serializable;

/**
 * 调用方用户信息，随远程调用参数传递，用于数据权限
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

}
