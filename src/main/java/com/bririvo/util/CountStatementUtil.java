/*
 * Builds, from an iBATIS select statement, a companion statement that counts the rows the select
 * would return, named by appending a fixed suffix to the select's id. The count statement reuses
 * the select's parameter class, parameter map and SQL map client. Its SQL is generated on each
 * call from the select's own SQL for the same parameter object, so a dynamic select is counted for
 * whatever that parameter produces.
 */
package com.bririvo.util;

import com.bririvo.dao.Dialect;
import com.ibatis.sqlmap.engine.impl.ExtendedSqlMapClient;
import com.ibatis.sqlmap.engine.mapping.parameter.ParameterMap;
import com.ibatis.sqlmap.engine.mapping.result.AutoResultMap;
import com.ibatis.sqlmap.engine.mapping.result.ResultMap;
import com.ibatis.sqlmap.engine.mapping.sql.Sql;
import com.ibatis.sqlmap.engine.mapping.statement.MappedStatement;
import com.ibatis.sqlmap.engine.mapping.statement.SelectStatement;
import com.ibatis.sqlmap.engine.scope.StatementScope;

/**
 * 根据select查询生成对应的count查询
 */
public class CountStatementUtil {

	/**
	 * @param selectId select查询的ID
	 * @return 对应count查询的ID
	 */
	public static String getCountStatementId(String selectId) {
		return selectId + Dialect.PAGINATIONSUPPORTCOUNT;
	}

	/**
	 * 生成count查询：对select查询按同一参数生成的SQL计数，结果为Long
	 * @param selectStatement select查询
	 * @return count查询
	 */
	public static MappedStatement createCountStatement(MappedStatement selectStatement) {
		final Sql selectSql = selectStatement.getSql();
		SelectStatement countStatement = new SelectStatement();
		countStatement.setId(getCountStatementId(selectStatement.getId()));
		countStatement.setResource(selectStatement.getResource());
		countStatement.setParameterClass(selectStatement.getParameterClass());
		countStatement.setParameterMap(selectStatement.getParameterMap());
		countStatement.setSqlMapClient(selectStatement.getSqlMapClient());

		// An automatic result map with Long as its result class returns the single count column as
		// a Long.
		AutoResultMap resultMap = new AutoResultMap(((ExtendedSqlMapClient) selectStatement.getSqlMapClient()).getDelegate(), false);
		resultMap.setId(countStatement.getId() + "-AutoResultMap");
		resultMap.setResultClass(Long.class);
		countStatement.setResultMap(resultMap);

		countStatement.setSql(new Sql() {
			public String getSql(StatementScope statementScope, Object parameterObject) {
				// For "select * from t where hotel = ?" this yields "select count(1) from (select
				// * from t where hotel = ?) total_count", with the same placeholders and bindings.
				return "select count(1) from (" + selectSql.getSql(statementScope, parameterObject) + ") total_count";
			}

			public ParameterMap getParameterMap(StatementScope statementScope, Object parameterObject) {
				// The parameter map comes from the select for the same parameter object, so the
				// bindings line up with the wrapped SQL.
				return selectSql.getParameterMap(statementScope, parameterObject);
			}

			public ResultMap getResultMap(StatementScope statementScope, Object parameterObject) {
				return selectSql.getResultMap(statementScope, parameterObject);
			}

			// Cleanup is delegated, so the select's SQL releases whatever it held in the statement
			// scope.
			public void cleanup(StatementScope statementScope) {
				selectSql.cleanup(statementScope);
			}
		});
		return countStatement;
	}
}
