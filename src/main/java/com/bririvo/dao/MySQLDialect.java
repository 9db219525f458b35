/*
 * Appends a MySQL LIMIT clause to a query, so paging happens in the database instead of by
 * skipping rows.
 */
package com.bririvo.dao;

/**
 * MySQL方言，用LIMIT抽取记录
 */
public class MySQLDialect implements Dialect {

	public boolean supportsLimit() {
		return true;
	}

	public String getLimitString(String sql, int offset, int limitRecords) {
		return getLimitString(sql, true, offset, limitRecords);
	}

	/**
	 * offset下压时写入LIMIT；不下压时从第一条起取offset + limitRecords条，由调用方跳过offset条
	 */
	public String getLimitString(String sql, boolean isOffsetPushDown, int offset, int limitRecords) {
		if (isOffsetPushDown) {
			return sql + " limit " + offset + ", " + limitRecords;
		}
		return sql + " limit " + (offset + limitRecords);
	}
}
