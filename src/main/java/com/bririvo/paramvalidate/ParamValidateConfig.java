/*
 * Holds field validation rules read from config/ParamValidate.xml in a static map keyed by type
 * and field name. Every public lookup first loads the file if no load has succeeded, or reloads it
 * once the refresh interval has passed, so no explicit init call is required. load builds a fresh
 * map, replaces rule regexes that start with the common-value tag with shared patterns, and swaps
 * the map in. Lookups scan the keys and compare type and field case-insensitively.
 */
package com.bririvo.paramvalidate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 加载ParamValidate.xml文件,验证传输参数
 *
 */
public class ParamValidateConfig {
	
	public static final  Log log = LogFactory.getLog(ParamValidateConfig.class);
	
	/**
	 * Keyed as type + "&" + field name. A later field with the same type and name replaces the
	 * earlier one. Each load fills a new map and then swaps it in, so rules gone from the file are
	 * dropped and readers never see a map that is being filled.
	 */
	private static volatile HashMap<String, ParamValidateItem> configMap=new HashMap<String, ParamValidateItem>();

	/**
	 * Stays 0 until a load succeeds, then becomes 1; while it is 0, each lookup retries the load.
	 */
	private static int initTag = 0;
	
	/**
	 * Epoch milliseconds of the last successful load; it is compared against min to decide when to
	 * reload.
	 */
	private static long lastUpdateTime = 0L;
	
	private static int min = 720;//刷新规则文件间隔12小时
	
	public static void init() throws IOException{
		loadInit();
	}
	
	/**
	 * initTag and lastUpdateTime are set only after load returns. A failed load therefore leaves
	 * the flags untouched, and the next lookup tries again. Loading the configuration sits outside
	 * the try, so errors from ConfigurationHelper are not caught or rewrapped here.
	 */
	private static void loadInit() throws IOException{
		log.info("读取ParamValidate.xml...");
		String path = "config/ParamValidate.xml";
		Configuration configuration = ConfigurationHelper.getConfiguration(path);
		try {
			load(configuration);
			initTag=1;
			lastUpdateTime = System.currentTimeMillis();//获取系统当前时间
			log.info("系统读取ParamValidate.xml完成...");
		} catch (IOException e) {
			log.error("init ParamValidate.xml 配置文件错误[" + path + "]"+e.getMessage());
			throw new IOException("init ParamValidate.xml 配置文件错误[" + path + "]"+e.getMessage());
		}
	}
	
	
	/**
	 * Counts the keys whose type part equals type, ignoring case. With keys "order&name" and
	 * "ORDER&phone", a type of "order" returns 2.
	 */
	public static int getConfigSize(String type) throws IOException{
		int size = 0;
		if(initTag==0||isRefreshTimeInterval(min,lastUpdateTime)){
			init();
		}
		String key = null;
		for (Iterator<String> it = configMap.keySet().iterator(); it.hasNext();) {
			key = it.next();
			if (key.split("&")[0].equalsIgnoreCase(type)) {
				size++;
			}
		}
		return size;
	}
	
	/**
	   * 装载config/ParamValidate.xml到configMap里面去
	   *
	   * @param configuration
	   * @throws IOException
	   */
	private static void load(Configuration configuration) throws IOException{
		log.info("系统开始解析出ParamValidate.xml...");
		// The map is filled locally and published only at the end, so a parse error leaves the
		// previous rules in place.
		HashMap<String, ParamValidateItem> newConfigMap = new HashMap<String, ParamValidateItem>();
		Map<String, String> commonValueMap = getCommonValueConfigMap(configuration);
		//xml文件中公共参数正则表达式的开头标识符
    	String commonValueTag = commonValueMap.get("commondValue_StartKey");
		
		// 拿到服务类型配置项
		String[] servTypes = configuration.getStringArray("servType[@type]");
		
		for(int i = 0; i < servTypes.length; i ++){
			//拿到某一类型下的所有字段名称数组
			String[] names = configuration.getStringArray("servType(" + i + ").field[@name]");
			String type = configuration.getString("servType(" + i + ")[@type]");
			String desc = configuration.getString("servType(" + i + ")[@description]");
			ArrayList<ParamValidateItem> itemList = new ArrayList<ParamValidateItem>();
			for(int k = 0 ; k < names.length; k++){
				ParamValidateItem item=new ParamValidateItem();
				// Each attribute is read separately by index; an attribute missing from the XML
				// gives null on the item.
				String name = configuration.getString("servType(" + i + ").field(" + k + ")[@name]");
				String regex = configuration.getString("servType(" + i + ").field(" + k + ")[@regex]");
				String isNotNull = configuration.getString("servType(" + i + ").field(" + k + ")[@isNotNull]");
				String maxLength = configuration.getString("servType(" + i + ").field(" + k + ")[@maxLength]");
				String nullErrCode = configuration.getString("servType(" + i + ").field(" + k + ")[@nullErrCode]");
				String formatErrCode = configuration.getString("servType(" + i + ").field(" + k + ")[@formatErrCode]");
				item.setType(type);
				item.setDescription(desc);
				item.setName(name);
				item.setIsNotNull(isNotNull);
				item.setMaxLength(maxLength);
				item.setNullErrCode(nullErrCode);
				item.setFormatErrCode(formatErrCode);
				//以公共标识符开头的正则表达式,替换为公共配置中的值
				if(regex != null && commonValueTag != null && regex.startsWith(commonValueTag)){
					//所对应的正则表达式
					regex = commonValueMap.get(regex.substring(2));
				}
				item.setRegex(regex);
				itemList.add(item);
				// Lookups split this key on "&" and compare the first two parts, so a type or name
				// containing "&" cannot be found.
				newConfigMap.put(type+"&"+name, item);
			}
			
		}
		configMap = newConfigMap;
		
		log.info("系统解析ParamValidate.xml成功.");
	}
	
	/**
	  * Description: 获取校验不同的字段值需要需要的验证规则
	  * @param type
	  * @param field
	  * @return 
	  */
	public static ParamValidateItem getParamValidateItem(String type,String field)throws IOException{
		// Scans the keys in HashMap order and stops at the first one whose type and field both
		// match, ignoring case. If nothing matches, name stays null and get(null) returns null,
		// because no key is ever null.
		String name = null;
		if(initTag==0||isRefreshTimeInterval(min,lastUpdateTime)){
			init();
		}
		String key = null;
		// Reads the volatile map once, so a reload that swaps configMap during the scan cannot mix
		// the old and new maps.
		HashMap<String, ParamValidateItem> items = configMap;
		for (Iterator<String> it = items.keySet().iterator(); it.hasNext();) {
			key = it.next();
			if (key.split("&")[0].equalsIgnoreCase(type)
					&& key.split("&")[1].equalsIgnoreCase(field)) {
				name = key;
				break;
			}
		}
		return items.get(name);
	}
	
	/**
	  * Description: 
	  * 获取同一类型下的字段的验证规则
	  * @param type 类型
	  * @return 
	  */
	public static Map<String,ParamValidateItem> getParamValidateItems4Type(String type)throws IOException{
		// A blank type returns null rather than an empty map.
		if(StringUtils.isBlank(type)) return null;
		if(initTag==0||isRefreshTimeInterval(min,lastUpdateTime)){
			init();
		}
		Map<String,ParamValidateItem> map = new HashMap<String,ParamValidateItem>();
		String key = null;
		ParamValidateItem item = null;
		HashMap<String, ParamValidateItem> items = configMap;
		for (Iterator<String> it = items.keySet().iterator(); it.hasNext();) {
			key = it.next();
			if (key.split("&")[0].equalsIgnoreCase(type)) {
				item = items.get(key);
				// The result is keyed only by the item's name as written in the XML. If two stored
				// types differ only in case and share a field name, the one visited later replaces
				// the other.
				map.put(item.getName(), item);
			}
		}
		return map;
	}
	
	/**
	 * 获取校验文件中公共正则表达的值
	 * @param configuration
	 * @return
	 */
	private static Map<String, String> getCommonValueConfigMap(Configuration configuration){
		// The start tag is stored in the same map as the named patterns, under
		// "commondValue_StartKey". A valuefield with that name would therefore overwrite the tag.
		Map<String, String> valueMap = new HashMap<String, String>();
		
		//获取开头表示符
		String startKey = configuration.getString("commonValue[@commondValue_StartKey]");
		valueMap.put("commondValue_StartKey", startKey);
		
		//获取通用正则表达式值对
		String[] commonValue = configuration.getStringArray("commonValue.valuefield[@name]");
		for(int i = 0 ; i < commonValue.length; i++){
			String name = configuration.getString("commonValue.valuefield(" + i + ")[@name]");
			String value = configuration.getString("commonValue.valuefield(" + i + ")[@value]");
			valueMap.put(name, value);
		}
		return valueMap;
	}

	
	/**
	   * 判断当前时间与上一次加载文件间隔是否超出刷新间隔时间
	   * @param min 刷新间隔(分钟)
	   * @param lastUpdateTime 上一次刷新的时间
	   */
	private static boolean isRefreshTimeInterval(int min,long lastUpdateTime){
		long curTime = System.currentTimeMillis();
		// min is in minutes and the product is computed in int: 720 × 60 × 1000 = 43,200,000 ms,
		// or 12 hours.
		return (curTime-lastUpdateTime) >= min*60*1000;
	}
	
}
