/*
 * Mutable holder for per-call data-permission state: an SQL fragment, the caller's UserInfo and
 * two flags, valuable and satisfy, which both start true until a setter clears them.
 */
package com.bririvo.dataCompetence;

import com.bririvo.session.UserInfo;

/**
 * 用于传递参数自定义
 */
public class DataCompetenceInfo {

    private String sql;

    private UserInfo userInfo;

    private boolean valuable = true;
    
    private boolean satisfy = true;

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    /**
     * Clears the fragment by setting it to null, the same as setSql(null).
     */
    public void removeSql() {
        this.sql = null;
    }

    public UserInfo getUserInfo() {
    	this.valuable = true;
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

	public boolean isValuable() {
		return valuable;
	}

	public void setValuable(boolean valuable) {
		this.valuable = valuable;
	}

	public boolean isSatisfy() {
		return satisfy;
	}

	public void setSatisfy(boolean satisfy) {
		this.satisfy = satisfy;
	}

}
