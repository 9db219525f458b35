/*
 * Builds a JdbcTemplate on the same database as JDBCUtil by reading url, user and password from
 * config/jdbc.properties. Tests use it to seed tables that production code then reads through
 * JDBCUtil.
 */
package com.bririvo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * JdbcTemplate on the database that JDBCUtil reads from config/jdbc.properties.
 */
public final class TestDb {

    private TestDb() {
    }

    public static JdbcTemplate jdbcUtilDatabase() throws IOException {
        Properties config = new Properties();
        InputStream in = TestDb.class.getClassLoader().getResourceAsStream("config/jdbc.properties");
        try {
            config.load(in);
        } finally {
            in.close();
        }
        // Each call reloads the file and returns a template over a new data source.
        return new JdbcTemplate(new DriverManagerDataSource(config.getProperty("url"), config.getProperty("user"), config.getProperty("password")));
    }
}
