/*
 * Gives each thread its own JDBC connection. The connection is opened on first request with the
 * driver, URL, user and password from config/jdbc.properties, and it stays in a ThreadLocal until
 * closeConnection closes and removes it. The properties are read once and then cached. The
 * transaction helpers turn auto-commit off for a transaction and back on after commit or rollback,
 * so the same connection can be reused in auto-commit mode afterwards.
 */
package com.bririvo.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JDBC工具类，连接按线程保存，配置读取自config/jdbc.properties
 */
public class JDBCUtil {

	private static final Log log = LogFactory.getLog(JDBCUtil.class);

	private static final String CONFIG = "config/jdbc.properties";

	private static final ThreadLocal<Connection> CONNECTION = new ThreadLocal<Connection>();

	private static Properties properties;

	/**
	 * 取当前线程的连接，没有则按配置新建
	 */
	public static Connection getConnection() {
		Connection conn = CONNECTION.get();
		if (conn == null) {
			try {
				Properties config = getProperties();
				// Loading the configured driver class lets DriverManager find it.
				Class.forName(config.getProperty("driver"));
				// 新建连接逐个进行：配置的INIT在每个新连接上建表，同时建表会互相冲突
				synchronized (JDBCUtil.class) {
					conn = DriverManager.getConnection(config.getProperty("url"), config.getProperty("user"), config.getProperty("password"));
				}
			} catch (Exception e) {
				log.error(" getConnection :" + e.getMessage());
				// Failures are logged and rethrown unchecked, and nothing is stored, so the next
				// call tries again.
				throw new RuntimeException(e);
			}
			CONNECTION.set(conn);
		}
		return conn;
	}

	public static void beginTransaction(Connection conn) throws SQLException {
		conn.setAutoCommit(false);
	}

	public static void commitTransaction(Connection conn) throws SQLException {
		conn.commit();
		// Auto-commit comes back on only after a successful commit; if commit throws, the
		// connection stays in manual mode.
		conn.setAutoCommit(true);
	}

	public static void rollbackTransaction(Connection conn) {
		// A null connection is ignored, and a failed rollback is only logged.
		if (conn == null) {
			return;
		}
		try {
			conn.rollback();
			conn.setAutoCommit(true);
		} catch (SQLException e) {
			log.error(" rollbackTransaction :" + e.getMessage());
		}
	}

	/**
	 * 关闭并移除当前线程的连接
	 */
	public static void closeConnection() {
		Connection conn = CONNECTION.get();
		// The entry is removed before closing, so even if close fails the thread gets a new
		// connection next time.
		CONNECTION.remove();
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				log.error(" closeConnection :" + e.getMessage());
			}
		}
	}

	public static void release(Statement statement, ResultSet rs) {
		try {
			// Result set and statement are closed in separate try blocks, so a failure on one
			// doesn't stop the other.
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			log.error(" release :" + e.getMessage());
		}
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException e) {
			log.error(" release :" + e.getMessage());
		}
	}

	/**
	 * Synchronized so that concurrent first calls load the file only once.
	 */
	private static synchronized Properties getProperties() throws IOException {
		if (properties == null) {
			Properties config = new Properties();
			InputStream in = JDBCUtil.class.getClassLoader().getResourceAsStream(CONFIG);
			if (in == null) {
				throw new IOException("配置文件不存在[" + CONFIG + "]");
			}
			try {
				config.load(in);
			} finally {
				in.close();
			}
			properties = config;
		}
		return properties;
	}
}
