/*
 * Carries a page request and its result in one serializable object: the caller sets the page
 * number and size, and a paged query fills in the total count and the rows of that page.
 */
package com.bririvo.dao;

import java.io.Serializable;
import java.util.List;

/**
 * 分页对象：调用方设置页码与每页条数，查询后得到总数与当页记录
 */
public class PaginationSupport implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 当前页，从1开始
	 */
	private int currentPage = 1;

	/**
	 * 每页条数
	 */
	private int pageSize = 10;

	/**
	 * 总记录数
	 */
	private long totalCount;

	/**
	 * 当页记录
	 */
	private List itemList;

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Page 2 of size 2 covers rows 3 and 4, so (currentPage - 1) * pageSize rows are skipped.
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public List getItemList() {
		return itemList;
	}

	public void setItemList(List itemList) {
		this.itemList = itemList;
	}
}
