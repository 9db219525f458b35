package com.bririvo.dao;

/**
 * 数据库类型方言封装类
 * 
 * 
 */
public interface Dialect {
    /**
     * 判断当前数据库是否有提供直接抽取某段指定记录的特殊语法
     * 
     * @return 有提供则返回true，否则false
     */
    public boolean supportsLimit();

    /**
     * 在用特殊语法抽取结果集的某段记录时，需要给SQL语句做的特殊处理.
     * 
     * @param sql          相关的SQL语句
     * @param offset       第一条记录的取值
     * @param limitRecords 计划从第一条记录的基础上抽取的记录数
     * @return 经过相应的特殊语法处理之后的SQL语句
     */
    public String getLimitString(String sql, int offset, int limitRecords);

    /**
     * 在用特殊语法抽取结果集的某段记录时，需要给SQL语句做的特殊处理.
     * 
     * @param sql              相关的SQL语句
     * @param isOffsetPushDown 是否需要对offset做下压处理
     * @param offset           第一条记录的取值
     * @param limitRecords     计划从第一条记录的基础上抽取的记录数
     * @return 经过相应的特殊语法处理之后的SQL语句
     */
    public String getLimitString(String sql, boolean isOffsetPushDown, int offset, int limitRecords);

    /**
     * Declared in an interface, so this is implicitly public static final and visible to every
     * Dialect implementation without qualification.
     */
    public static final String PAGINATIONSUPPORTCOUNT = "PaginationSupportCount";
}
