/*
 * Decides whether a scheduled job may run on this node, keyed by job class name and IP. It uses
 * the job version table t_fc_quartz, the per-node table t_fc_quartzip and the FC_VERSION entry in
 * Configpara. isExecuteJob runs the private query and insert helpers on one connection inside one
 * transaction, then commits at the end or rolls back and rethrows on any failure. updateQuartzIP
 * later stores the run's time and outcome on the node's row in a separate transaction.
 */
package com.bririvo.quartz;

import com.bririvo.util.JDBCUtil;
import com.bririvo.util.StringUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * @Description: 调度任务执行计划管理器
 */
public class JobPlanManager {

    private static final Log log = LogFactory
	    .getLog(JobPlanManager.class);
    private static JobPlanManager instance = null;
    
    private JobPlanManager(){}
    
    /**
     * The lock is taken only while instance is still null, and the inner check stops two threads
     * that both saw null from each creating an object.
     */
    public static JobPlanManager getInstance(){
    	if (null== instance ){
    		synchronized(JobPlanManager.class){
    			if(null== instance){
    				instance = new JobPlanManager();
    			}
    		}
    	}
    	return instance;
    }

    /**
     * 是否需要执行任务
     * @param jobName  调度任务类名
     * @param version  发布版本号
     * @param ip       ip地址
     * @return
     */

    public boolean isExecuteJob(String jobName, String version, String ip) {
    	// The result is true only when the caller's version equals the stored version and this ip
    	// either has no row (-1, so a row is inserted) or has isactive 1. Any other isactive, such
    	// as 0, gives false. Example: stored "2.1" and caller "2.1" with no ip row leads to an
    	// insert and true; caller "2.0" gives false and writes nothing for this ip.
    	Connection conn = null;
    	boolean flag = false;
    	try {
    		conn = JDBCUtil.getConnection();
    		JDBCUtil.beginTransaction(conn);
			String fc_version = queryQuartz(conn,jobName);
			// The ip row is inserted here, so queryQuartzIP below reads that new row's isactive
			// instead of getting -1.
			if (!StringUtil.isValidString(fc_version)) {
				// A new job's version comes from the config value, not the caller's, so a node
				// with another version still creates the rows but gets false below.
				fc_version = queryConfig(conn);
				insertQuartz(conn,jobName,fc_version);
				insertQuartzIP(conn,jobName,ip);
			}
			if (StringUtil.isValidString(version) && version.equals(fc_version)) {
				int isactive = queryQuartzIP(conn, jobName, ip);
				if (-1 == isactive) {
					insertQuartzIP(conn,jobName,ip);
					flag = true;
				}
				else if (1 == isactive) {
					flag = true;
				}
			}
			JDBCUtil.commitTransaction(conn);
		} catch (Exception e) {
			// Undoes every insert made by this call before the failure is rethrown wrapped.
			JDBCUtil.rollbackTransaction(conn);
			throw new RuntimeException(e);
		}
		finally{
			JDBCUtil.closeConnection();
		}
		return flag;
    }

    /**
     * 查询任务版本
     * @param conn
     * @param jobName
     * @return
     */
    private String queryQuartz(Connection conn, String jobName){
		PreparedStatement queryQuartzStatement = null;
    	ResultSet rs = null;
		String fc_version = null;
    	// Returns null when the job has no row; if several rows match, the loop keeps the last
    	// version read.
    	try {
    		String queryQuartz = "select t.version from t_fc_quartz t where t.jobname =  ?";
    		queryQuartzStatement = conn.prepareStatement(queryQuartz);
    		queryQuartzStatement.setString(1, jobName);
    		rs = queryQuartzStatement.executeQuery();
    		while(rs.next()){
    			fc_version = rs.getString("version");                            
    		}
    	} catch (SQLException e) {
    		 log.error(" queryQuartz :"+ e.getMessage());
    		 throw new RuntimeException(e);
    	}
    	finally{
    		// Only the statement and result set are released; the connection stays open for the
    		// caller's transaction.
    		JDBCUtil.release(queryQuartzStatement, rs);
    	}
    	return  fc_version;
    }
    
    /**
     * 查询任务节点
     * @param conn
     * @param jobName
     * @param ip
     * @return
     */
    private int queryQuartzIP (Connection conn, String jobName, String ip) {
		PreparedStatement queryQuartzIPStatement = null;
    	ResultSet rs = null;
		// -1 is the no-row sentinel that isExecuteJob tests; if several rows match, the last one
		// wins.
		int isactive = -1;
    	try {
    		String queryQuartzIP = "select t.isactive from t_fc_quartzip t where t.jobname =  ? and t.ip = ?";
    		queryQuartzIPStatement = conn.prepareStatement(queryQuartzIP);
    		queryQuartzIPStatement.setString(1, jobName);
    		queryQuartzIPStatement.setString(2, ip);
    		rs = queryQuartzIPStatement.executeQuery();
    		while(rs.next()){
    			isactive = rs.getInt("isactive");                            
    		}
    	} catch (SQLException e) {
    		log.error(" queryQuartzIP :"+ e.getMessage());
    		throw new RuntimeException(e);
    	}
    	finally{
    		JDBCUtil.release(queryQuartzIPStatement, rs);
    	}
    	return  isactive;
		
	}
    
    /**
     * 查询config
     * @param conn
     * @return
     */
	private String queryConfig(Connection conn) {
		PreparedStatement queryConfigStatement = null;
    	ResultSet rs = null;
		String fc_version = null;
    	try {
    		String queryConfig = "select t.p_value from Configpara t where t.p_name = ?";
    		queryConfigStatement = conn.prepareStatement(queryConfig);
    		// The key is fixed, so each new job row gets the same configured version, or null when
    		// the key is absent.
    		queryConfigStatement.setString(1, "FC_VERSION");
    		rs = queryConfigStatement.executeQuery();
    		while(rs.next()){
    			fc_version = rs.getString("p_value");                            
    		}
    	} catch (SQLException e) {
    		log.error(" queryConfig :"+ e.getMessage());
    		throw new RuntimeException(e);
    	}
    	finally{
    		JDBCUtil.release(queryConfigStatement, rs);
    	}
    	return  fc_version;
	}
    
    
	/**
	 * 更新任务执行结果
	 * @param jobName
	 * @param executeResult
	 * @param ip
	 */
    public void updateQuartzIP(String jobName, boolean executeResult, String ip) {
    	// Uses its own connection and transaction; when no row matches jobName and ip, nothing
    	// changes and no error is raised.
    	Connection conn = null;
		PreparedStatement updateQuartzIPStatement = null;
		try {
			conn = JDBCUtil.getConnection();
			JDBCUtil.beginTransaction(conn);
			String updateQuartz = "update t_fc_quartzIP t set t.executetime = ?,t.executeresult = ? where t.jobname = ? and t.ip = ?";
			updateQuartzIPStatement = conn.prepareStatement(updateQuartz);
			// executetime is this server's clock at call time; executeresult is 1 for success and
			// 0 for failure.
			updateQuartzIPStatement.setTimestamp(1, new Timestamp(new Date().getTime()));
			updateQuartzIPStatement.setInt(2, executeResult?1:0);
			updateQuartzIPStatement.setString(3, jobName);
			updateQuartzIPStatement.setString(4, ip);
			updateQuartzIPStatement.executeUpdate();
			JDBCUtil.commitTransaction(conn);
		} catch (SQLException e) {
			log.error(" updateQuartzIP :"+ e.getMessage());
			JDBCUtil.rollbackTransaction(conn);
			throw new RuntimeException(e);
		}
		finally{
			JDBCUtil.release(updateQuartzIPStatement, null);
			JDBCUtil.closeConnection();
		}
	}

    /**
     * 插入任务
     * @param jobName
     * @param version
     */
	private void insertQuartz(Connection conn, String jobName, String version) {
		PreparedStatement insertQuartzStatement = null;
		try {
			String insertQuartz = "insert into t_fc_quartz(jobname,version) values(?,?)";
			insertQuartzStatement = conn.prepareStatement(insertQuartz);
			insertQuartzStatement.setString(1, jobName);
			insertQuartzStatement.setString(2, version);
			insertQuartzStatement.execute();
		} catch (SQLException e) {
			log.error(" insertQuartz :"+ e.getMessage());
			throw new RuntimeException(e);
		}
		
		finally{
			JDBCUtil.release(insertQuartzStatement, null);
		}
	}
	
	/**
	 * 插入任务执行节点
	 * @param jobName
	 * @param ip
	 */
	private void insertQuartzIP(Connection conn, String jobName, String ip) {
		PreparedStatement insertQuartzIpStatement = null;
		try {
			// Only jobname and ip are given; isactive and the result columns take what the table
			// supplies.
			String insertQuartzIp = "insert into t_fc_quartzip(jobname,ip) values(?,?)";
			insertQuartzIpStatement = conn.prepareStatement(insertQuartzIp);
			insertQuartzIpStatement.setString(1, jobName);
			insertQuartzIpStatement.setString(2, ip);
			insertQuartzIpStatement.execute();
		} catch (SQLException e) {
			log.error(" insertQuartz :"+ e.getMessage());
			throw new RuntimeException(e);
		}
		
		finally{
			JDBCUtil.release(insertQuartzIpStatement, null);
		}	
	}
}
