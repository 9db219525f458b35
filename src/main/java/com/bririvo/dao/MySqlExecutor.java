/*
 * Intercepts iBATIS paged queries and, while LIMIT paging is on, rewrites the SQL with the MySQL
 * dialect so the database returns only the requested page. The rewritten query then runs through
 * the standard executor.
 */
package com.bririvo.dao;

import com.ibatis.sqlmap.engine.execution.SqlExecutor;
import com.ibatis.sqlmap.engine.mapping.statement.RowHandlerCallback;
import com.ibatis.sqlmap.engine.scope.StatementScope;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * MySQL分页SqlExecutor：分页查询改写为LIMIT语句，在数据库中分页
 */
public class MySqlExecutor extends SqlExecutor {

	private Dialect dialect = new MySQLDialect();

	/**
	 * 是否使用LIMIT分页，默认使用
	 */
	private boolean enableLimit = true;

	public void executeQuery(StatementScope statementScope, Connection conn, String sql, Object[] parameters, int skipResults, int maxResults, RowHandlerCallback callback) throws SQLException {
		// Only paged calls are rewritten; a call with neither a skip nor a maximum runs unchanged.
		if (enableLimit && dialect.supportsLimit() && (skipResults != NO_SKIPPED_RESULTS || maxResults != NO_MAXIMUM_RESULTS)) {
			// A skip with no maximum still needs a row count in LIMIT, so the largest int stands
			// in for "all remaining".
			int limit = maxResults == NO_MAXIMUM_RESULTS ? Integer.MAX_VALUE : maxResults;
			sql = dialect.getLimitString(sql, skipResults, limit);
			// The SQL now cuts the page, so the skip and maximum are reset; otherwise the
			// superclass would skip the same rows a second time.
			skipResults = NO_SKIPPED_RESULTS;
			maxResults = NO_MAXIMUM_RESULTS;
		}
		super.executeQuery(statementScope, conn, sql, parameters, skipResults, maxResults, callback);
	}

	public void setEnableLimit(boolean enableLimit) {
		this.enableLimit = enableLimit;
	}
}
