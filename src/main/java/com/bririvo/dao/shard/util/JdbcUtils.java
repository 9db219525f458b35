/*
 * Runs a query on JDBCUtil's per-thread connection and maps each row into a new instance of the
 * given type. It fills each field marked with ColumnMap from the column whose label matches,
 * ignoring case. Column positions are resolved once from the metadata and then applied to every
 * row, and the statement, result set and connection are released in finally.
 */
package com.bririvo.dao.shard.util;

import com.bririvo.dao.shard.annotation.ColumnMap;
import com.bririvo.util.JDBCUtil;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分表配置查询，按ColumnMap注解把列映射到实体字段(列名忽略大小写)
 */
public class JdbcUtils {

	/**
	 * @param sql 查询语句
	 * @param params 依次绑定的参数
	 * @param type 实体类型，每行一个实例
	 * @return 实体列表
	 */
	public static List<?> queryList(String sql, List<Object> params, Class<?> type) throws Exception {
		List<Object> list = new ArrayList<Object>();
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			Connection conn = JDBCUtil.getConnection();
			statement = conn.prepareStatement(sql);
			// JDBC parameters are 1-based, so list element i binds to position i + 1.
			for (int i = 0; i < params.size(); i++) {
				statement.setObject(i + 1, params.get(i));
			}
			rs = statement.executeQuery();
			//每个带ColumnMap的字段对应的列，只在读行之前匹配一次
			ResultSetMetaData meta = rs.getMetaData();
			Map<Field, Integer> columns = new LinkedHashMap<Field, Integer>();
			for (Field field : type.getDeclaredFields()) {
				ColumnMap columnMap = field.getAnnotation(ColumnMap.class);
				for (int i = 1; columnMap != null && i <= meta.getColumnCount(); i++) {
					// If two columns match one field, the later column wins, because put replaces
					// the earlier index.
					if (meta.getColumnLabel(i).equalsIgnoreCase(columnMap.columnName())) {
						field.setAccessible(true);
						columns.put(field, i);
					}
				}
			}
			while (rs.next()) {
				Object entity = type.newInstance();
				for (Map.Entry<Field, Integer> column : columns.entrySet()) {
					// Every value is read with getString, so mapped fields must accept a String.
					column.getKey().set(entity, rs.getString(column.getValue()));
				}
				list.add(entity);
			}
		} finally {
			JDBCUtil.release(statement, rs);
			// This closes and removes the thread's connection, so later code on the same thread
			// that calls getConnection gets a new one.
			JDBCUtil.closeConnection();
		}
		return list;
	}
}
