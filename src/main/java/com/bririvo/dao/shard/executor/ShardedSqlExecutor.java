/*
 * Rewrites SQL before iBATIS runs it, so that placeholder table names point at per-merchant shard
 * tables. Each overridden execution method logs the incoming SQL and its parameters at debug
 * level. It then passes the SQL through wrapperSql and hands the result to the matching superclass
 * method. Rewriting happens only when AnnotationUtils reports a shardable caller. Before that,
 * setMerchantCode must store the merchant code for the current thread, because wrapperSql reads it
 * back from a thread-local and looks up the mappings with it.
 */
package com.bririvo.dao.shard.executor;

import com.bririvo.dao.shard.config.ShardMappingInfo;
import com.bririvo.dao.shard.util.AnnotationUtils;
import com.ibatis.sqlmap.engine.execution.SqlExecutor;
import com.ibatis.sqlmap.engine.mapping.statement.RowHandlerCallback;
import com.ibatis.sqlmap.engine.scope.StatementScope;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 分表SqlExecutor
 * 若调用方声明了分表注解，读取映射配置，把sql中的主表名替换为实际的分表名
 */
public class ShardedSqlExecutor extends SqlExecutor{

	private static final Log log = LogFactory.getLog(ShardedSqlExecutor.class);
	/**
	 * Holds the merchant code per thread, so one executor instance can serve concurrent calls that
	 * each set their own code.
	 */
	private static final ThreadLocal<String> shardParam = new ThreadLocal<>();
	
	/**
	 * 每次调用SqlExecutor前，需设置商家代码
	 * @param merchantCode 商家代码
	 */
	public void setMerchantCode(String merchantCode){
		shardParam.set(merchantCode);
	}
	
	/**
	 * Returns sql unchanged when the caller carries no sharding annotation. Otherwise it needs a
	 * non-empty merchant code and at least one mapping, and throws RuntimeException when either is
	 * missing.
	 */
	public String wrapperSql(String sql) {
		if (AnnotationUtils.isCallerShardablePresent()) {
			String merchantCode = shardParam.get();
			if(StringUtils.isEmpty(merchantCode)){
				throw new RuntimeException("使用分表功能商家编码不能为空！");
			}
			
			if(log.isDebugEnabled()){
				log.debug("\r\n");
				log.debug("==========对以下sql执行分表替换==========");
				log.debug("==========替换前==========");
				log.debug("=========="+sql+"==========");
				log.debug("==========使用映射配置==========");
				log.debug("\r\n");
			}
			
			List<ShardMappingInfo> mappings = ShardMappingInfo.getShardMappingInfo(merchantCode);
			if(null != mappings && !mappings.isEmpty()){
				if(log.isDebugEnabled()){
					log.debug("\r\n");
					log.debug("==========商家编码："+merchantCode+"，映射配置"+mappings+"==========");
					log.debug("\r\n");
				}
				
				for (ShardMappingInfo shardMappingInfo : mappings) {
					// A mapping with an empty main or shard table name is skipped rather than
					// failing the call.
					if(!StringUtils.isEmpty(shardMappingInfo.getMainTableName()) && !StringUtils.isEmpty(shardMappingInfo.getShardTableName())){
						// Example: main table ORDER with shard table ORDER_07 turns "select * from
						// ORDER_TBL_SHD" into "select * from ORDER_07". replaceAll treats the
						// pattern as a regular expression and replaces every occurrence, and
						// mappings apply in list order.
						sql = sql.replaceAll(shardMappingInfo.getMainTableName() + "_TBL_SHD", shardMappingInfo.getShardTableName());
					}
				}
				
				if(log.isDebugEnabled()){
					log.debug("\r\n");
					log.debug("==========替换后==========");
					log.debug("=========="+sql+"==========");
					log.debug("\r\n");
				}
				return sql;
			}else{
				throw new RuntimeException("使用分表功能分表配置不能为空！");
			}
		} 

		return sql;
	}

	public int executeUpdate(StatementScope statementScope, Connection conn, String sql, Object[] parameters) throws SQLException {
		
		if(log.isDebugEnabled()){
			log.debug("\r\n");
			log.debug("==========正在执行sql==========");
			log.debug("=========="+sql+"==========");
			log.debug("=========="+"sql参数"+resolveParameters(parameters)+"==========");
			log.debug("\r\n");
		}
		
		// The debug log shows the SQL before substitution; the rewritten form is logged inside
		// wrapperSql. Each of the five overrides follows this same order.
		return super.executeUpdate(statementScope, conn, wrapperSql(sql), parameters);
	}

	public void addBatch(StatementScope statementScope, Connection conn, String sql, Object[] parameters) throws SQLException {
		
		if(log.isDebugEnabled()){
			log.debug("\r\n");
			log.debug("==========正在执行sql==========");
			log.debug("=========="+sql+"==========");
			log.debug("=========="+"sql参数"+resolveParameters(parameters)+"==========");
			log.debug("\r\n");
		}
		
		super.addBatch(statementScope, conn, wrapperSql(sql), parameters);
	}

	public void executeQuery(StatementScope statementScope, Connection conn, String sql, Object[] parameters, int skipResults, int maxResults, RowHandlerCallback callback) throws SQLException {
		
		if(log.isDebugEnabled()){
			log.debug("\r\n");
			log.debug("==========正在执行sql==========");
			log.debug("=========="+sql+"==========");
			log.debug("=========="+"sql参数"+resolveParameters(parameters)+"==========");
			log.debug("\r\n");
		}
		
		super.executeQuery(statementScope, conn, wrapperSql(sql), parameters, skipResults, maxResults, callback);
	}

	public int executeUpdateProcedure(StatementScope statementScope, Connection conn, String sql, Object[] parameters) throws SQLException {
		
		if(log.isDebugEnabled()){
			log.debug("\r\n");
			log.debug("==========正在执行sql==========");
			log.debug("=========="+sql+"==========");
			log.debug("=========="+"sql参数"+resolveParameters(parameters)+"==========");
			log.debug("\r\n");
		}
		
		return super.executeUpdateProcedure(statementScope, conn, wrapperSql(sql), parameters);
	}

	public void executeQueryProcedure(StatementScope statementScope, Connection conn, String sql, Object[] parameters,
			int skipResults, int maxResults, RowHandlerCallback callback) throws SQLException {
		
		if(log.isDebugEnabled()){
			log.debug("\r\n");
			log.debug("==========正在执行sql==========");
			log.debug("=========="+sql+"==========");
			log.debug("=========="+"sql参数："+resolveParameters(parameters)+"==========");
			log.debug("\r\n");
		}
		
		super.executeQueryProcedure(statementScope, conn, wrapperSql(sql), parameters, skipResults, maxResults, callback);
	}

	/**
	 * 将参数封装成一个格式化字符串
	 * @param parameters
	 * @return
	 */
	private String resolveParameters(Object[] parameters){
		// A null or empty array gives an empty string. Null elements are dropped, so {1, null,
		// "x"} gives "[ 1 x ]".
		if(null == parameters || parameters.length < 1){
			return StringUtils.EMPTY;
		}else{
			StringBuilder sb = new StringBuilder();
			sb.append("[ ");
			for (Object object : parameters) {
				if(null != object){
					sb.append(object.toString()).append(" ");
				}
			}
			sb.append("]");
			return sb.toString();
		}
	}
}
