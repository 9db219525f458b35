/*
 * Caches, per merchant code, the shard mapping rows that pair a main table name with a shard table
 * name, and returns them through getShardMappingInfo. Every row is loaded when the class is
 * initialised. A cache miss loads one merchant's rows, and a full reload runs once 24 hours have
 * passed since the last full load. Both loaders are synchronized and build a new map before
 * assigning MAPPINGS, so lookups read it without locking. Load errors are only logged and the
 * previous map stays; a lookup then throws if the merchant still has no rows.
 */
package com.bririvo.dao.shard.config;

import com.bririvo.dao.shard.annotation.ColumnMap;
import com.bririvo.dao.shard.util.JdbcUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 分表映射关系实体对象
 * 
 * 
 */
@SuppressWarnings("all")
public class ShardMappingInfo {
	/**
	 * Merchant code maps to that merchant's shard rows. A full reload replaces the whole map,
	 * while a single-merchant load replaces it with a copy that adds that merchant. Readers never
	 * see a map that is being filled.
	 */
	private static volatile Map<String, List<ShardMappingInfo>> MAPPINGS = new HashMap<String, List<ShardMappingInfo>>();
	private static final Log log = LogFactory.getLog(ShardMappingInfo.class);
	/**
	 * Milliseconds of the last full-load attempt. Only loadMerchantMappings writes it, and it
	 * drives isOver24Hour.
	 */
	private static long lastUpdate = System.currentTimeMillis(); 
	/**
	 * 商家编码
	 */
	@ColumnMap(columnName = "MERCHANT_CODE")
	private String merchantCode;
	
	/**
	 * 主表名称
	 */
	@ColumnMap(columnName = "MAIN_TABLE_NAME")
	private String mainTableName;
	
	/**
	 * 分表名称
	 */
	@ColumnMap(columnName = "SHARD_TABLE_NAME")
	private String shardTableName;
	
	/**
	 * 备注
	 */
	@ColumnMap(columnName = "REMARK")
	private String remark;

	
	static{
		// Runs once at class initialisation. A failure here is logged, not thrown, and leaves the
		// map empty.
		loadMerchantMappings();
	}
	
	public static List<ShardMappingInfo> getShardMappingInfo(String merchantCode) {
		// A null or "" code is rejected before any lookup.
		if (StringUtils.isEmpty(merchantCode)) {
			throw new RuntimeException("使用分表功能商家编码不能为空！");
		}
		
		List<ShardMappingInfo> maps = MAPPINGS.get(merchantCode);
		// On a miss, only this merchant is loaded. If it has no rows, the map is unchanged and
		// maps stays null.
		if(null == maps){
			loadOneMerchantMappings(merchantCode);
			maps = MAPPINGS.get(merchantCode);
		}
		// Checked after the miss path. A stale cache causes a full reload, which also replaces any
		// single-merchant entries.
		if(isOver24Hour()){
			loadMerchantMappings();
			maps = MAPPINGS.get(merchantCode);
		}
		
		// The loaders never store an empty list, but a missing entry also ends in the exception.
		if(null != maps && !maps.isEmpty()){
			log.debug("==========定位商家分表配置成功！商家编码是："+ "==========" + merchantCode);
			log.debug("==========映射配置：" + maps.toString());
			return maps;
		}else{
			throw new RuntimeException("定位商家分表配置失败！商家编码是："+ merchantCode);
		}
	}
	
	private static boolean isOver24Hour(){
		long nowDate = System.currentTimeMillis();
		// Example: 90,000,000 ms since lastUpdate is 25 hours, so this returns true. 86,400,000 ms
		// is exactly 24 hours and also returns true.
		if((nowDate - lastUpdate)*1.0/1000/60/60 >= 24){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public String toString() {
		return "ShardMappingInfo [merchantCode=" + merchantCode
				+ ", mainTableName=" + mainTableName + ", shardTableName="
				+ shardTableName + "]";
	}
	
	/**
	 * 加载所有商家分表映射配置关系
	 */
	private static synchronized void loadMerchantMappings() {
		try {
			// Set before querying, so a failed or empty load still postpones the next full reload
			// by 24 hours.
			lastUpdate = System.currentTimeMillis();
			Map<String, List<ShardMappingInfo>> tmpMappings = new HashMap<String, List<ShardMappingInfo>>();
			List<ShardMappingInfo> mappings = (List<ShardMappingInfo>)JdbcUtils.queryList("SELECT * FROM HTL_ORG.T_SHARD_MAP M", 
					new ArrayList<Object>(), ShardMappingInfo.class);
			// On an empty result the method returns early, and the previous map is kept.
			if(null == mappings || mappings.isEmpty()){
				return;
			}
			// Groups rows by merchant code, keeping query order within each list.
			for(ShardMappingInfo shardMappingInfo : mappings){
				String merchantCode = shardMappingInfo.getMerchantCode();
				List<ShardMappingInfo> maps = tmpMappings.get(merchantCode);
				if(null == maps){
					maps = new ArrayList<ShardMappingInfo>();
					tmpMappings.put(merchantCode, maps);
				}
				maps.add(shardMappingInfo);
			}
			// A single write of the fully built map makes it visible to readers.
			MAPPINGS = tmpMappings;
			log.info("==========映射配置缓存更新成功：" + MAPPINGS.toString());
		} catch (Exception e) {
			log.error("映射配置缓存更新失败",e);
		}
	}
	
	/**
	 * 加载一个商家分表映射配置
	 */
	private static synchronized void loadOneMerchantMappings(String merchantCode) {
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(merchantCode);
			List<ShardMappingInfo> mappings = (List<ShardMappingInfo>)JdbcUtils.queryList("SELECT * FROM HTL_ORG.T_SHARD_MAP M where M.MERCHANT_CODE = ? ", 
					params, ShardMappingInfo.class);
			if(null == mappings || mappings.isEmpty()){
				return;
			}
			List<ShardMappingInfo> maps = new ArrayList<ShardMappingInfo>();
			for(ShardMappingInfo shardMappingInfo : mappings){
				maps.add(shardMappingInfo);
			}
			// Copies the current map and then replaces only this merchant's entry.
			Map<String, List<ShardMappingInfo>> tmpMappings = new HashMap<String, List<ShardMappingInfo>>(MAPPINGS);
			tmpMappings.put(merchantCode, maps);
			MAPPINGS = tmpMappings;
			log.info("==========映射配置缓存更新成功：" + MAPPINGS.toString());
		} catch (Exception e) {
			log.error("映射配置缓存更新失败",e);
		}
	}
  	
	public String getMainTableName() {
		return mainTableName;
	}

	public String getShardTableName() {
		return shardTableName;
	}

	public void setMainTableName(String mainTableName) {
		this.mainTableName = mainTableName;
	}

	public void setShardTableName(String shardTableName) {
		this.shardTableName = shardTableName;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
  	
}
