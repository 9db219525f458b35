/*
 * Serializable base for remote-call parameters, carrying whether data permission applies and the
 * caller's UserInfo.
 */
package com.bririvo.dto;

import com.bririvo.session.UserInfo;

import java.io.Serializable;

/**
 * 远程调用参数基类，携带数据权限所需的用户信息
 */
public class GenericDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 是否需要数据权限
	 */
	private boolean needDataCompetence;

	private UserInfo userInfo;

	public boolean isNeedDataCompetence() {
		return needDataCompetence;
	}

	/**
	 * The flag defaults to false until a caller sets it.
	 */
	public void setNeedDataCompetence(boolean needDataCompetence) {
		this.needDataCompetence = needDataCompetence;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}
}
