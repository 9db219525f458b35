/*
 * Keeps one DataCompetenceInfo per thread and creates it on first get, so code later on the same
 * thread sees the same instance.
 */
package com.bririvo.threadlocal;

import com.bririvo.dataCompetence.DataCompetenceInfo;

/**
 * 当前线程的数据权限信息
 */
public class ThreadLocalConstant {

	private static final ThreadLocal<DataCompetenceInfo> DATA_COMPETENCE = new ThreadLocal<DataCompetenceInfo>();

	/**
	 * 取当前线程的数据权限信息，首次使用时创建
	 */
	public static DataCompetenceInfo get() {
		DataCompetenceInfo info = DATA_COMPETENCE.get();
		if (info == null) {
			info = new DataCompetenceInfo();
			DATA_COMPETENCE.set(info);
		}
		return info;
	}

	/**
	 * A pooled thread keeps its value until this is called.
	 */
	public static void remove() {
		DATA_COMPETENCE.remove();
	}
}
