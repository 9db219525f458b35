/*
 * Loads an XML file from the classpath into a Commons Configuration object and fails with
 * IOException when the file is missing or can't be read.
 */
package com.bririvo.paramvalidate;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.XMLConfiguration;

/**
 * 读取classpath下的XML配置文件
 */
public class ConfigurationHelper {

	/**
	 * @param path classpath下的路径
	 * @return 该文件的XML配置
	 */
	public static Configuration getConfiguration(String path) throws IOException {
		// The class loader resolves the path, so it is relative to the classpath root.
		URL url = ConfigurationHelper.class.getClassLoader().getResource(path);
		if (url == null) {
			throw new IOException("配置文件不存在[" + path + "]");
		}
		XMLConfiguration configuration = new XMLConfiguration();
		//正则表达式中含有逗号、竖线，属性值不能拆分
		configuration.setDelimiterParsingDisabled(true);
		// Attributes are also kept whole, so a pattern such as "a|b,c" reaches the validator
		// unchanged.
		configuration.setAttributeSplittingDisabled(true);
		try {
			configuration.load(url);
		} catch (ConfigurationException e) {
			// The load failure is kept as the cause.
			throw new IOException("配置文件读取失败[" + path + "]", e);
		}
		return configuration;
	}
}
