/*
 * Plain bean for one table-ranking row. Its rank, table name, row count and EST_DT values are all
 * held as Strings, and each field is tied to its column by ColumnMap. The class has no logic
 * beyond getters and setters.
 */
package com.bririvo.dao.shard.config;

import com.bririvo.dao.shard.annotation.ColumnMap;

/**
 * 
 * 增长率排名实体对象
 * 
 * 对实体对象属性与表列名字的映射，一定要添加该注释，这样就避免了下划线转驼峰，列名自动处理问题。 实体中的列名，必须与数据库中的一致（忽略大小写）
 * 
 * 
 */
public class IncreaseRank {
	/**
	 * 排名
	 */
	@ColumnMap(columnName = "RANK")
	private String rank;
	
	/**
	 * 表名称
	 */
	@ColumnMap(columnName = "TB_NAME")
	private String tbName;
  	
	/**
	 * 数据量
	 */
	@ColumnMap(columnName = "ROW_CNT")
	private String rowCnt;
	
	/**
	 * 增量
	 */
	@ColumnMap(columnName = "EST_DT")
	private String estDt;


	public String getRank() {
		return rank;
	}

	public String getTbName() {
		return tbName;
	}

	public String getRowCnt() {
		return rowCnt;
	}

	public String getEstDt() {
		return estDt;
	}
	
	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setTbName(String tbName) {
		this.tbName = tbName;
	}

	public void setRowCnt(String rowCnt) {
		this.rowCnt = rowCnt;
	}

	public void setEstDt(String estDt) {
		this.estDt = estDt;
	}
	
  	
}
