/*
 * Generic iBATIS DAO on Spring's SqlMapClientDaoSupport that wraps SqlMapClientTemplate for
 * single-row, list, map, insert, update, delete and batched calls. Each paging method first runs a
 * count statement derived from the select statement id and then fetches one page by skip and max
 * rows. prepareCountQuery builds and registers that count statement the first time it is needed.
 * initDao, run by Spring's DAO support once properties are set, uses reflection to put an executor
 * into the SqlMapClient's delegate: the injected sqlExecutor or else a new ShardedSqlExecutor.
 * setMerchantCode and setEnableLimit then act on executors.
 */
package com.bririvo.dao;

import com.bririvo.dao.shard.executor.ShardedSqlExecutor;
import com.bririvo.util.CountStatementUtil;
import com.bririvo.util.ReflectUtil;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapException;
import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.ibatis.sqlmap.engine.execution.SqlExecutor;
import com.ibatis.sqlmap.engine.impl.ExtendedSqlMapClient;
import com.ibatis.sqlmap.engine.impl.SqlMapExecutorDelegate;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
* @Description  DAO实现类，封装常用数据库操作方法，包括简单增删改查及分页查询等操作
 * 
 * 
*/

@SuppressWarnings("all")
public class GenericDAOIBatisImpl extends SqlMapClientDaoSupport {
    private static final long serialVersionUID = -8745923796633131831L;

    /**
     * Optional executor from setSqlExecutor. When it is non-null, initDao installs it in place of
     * the default. It is also the only executor that setEnableLimit looks at.
     */
    private SqlExecutor sqlExecutor;//使用自定义sqlexecutor

    /**
     * The cast needs the executor that initDao installed to be a ShardedSqlExecutor; otherwise it
     * throws ClassCastException. The executor belongs to the SqlMapClient's delegate, so every DAO
     * sharing that client sees the merchant code.
     */
    public void setMerchantCode(String merchantCode) {
        SqlMapClient sqlMapClient = getSqlMapClientTemplate().getSqlMapClient();
        ShardedSqlExecutor executor = (ShardedSqlExecutor) ((ExtendedSqlMapClient) sqlMapClient).getSqlExecutor();
        executor.setMerchantCode(merchantCode);
    }

    /***
     *
     * @param queryId 执行查询语句的ID
     * @param params 待传参数
     * @param paginationSupport 分页对象
     * @return paginationSupport
     */
    public PaginationSupport queryForList(String queryId, Map<String, Object> params, final PaginationSupport paginationSupport) {
        //current page
        int cp = paginationSupport.getCurrentPage();
        //page size
        int ps = paginationSupport.getPageSize();
        // Pages start at 1. For example, page 3 with size 20 skips (3-1)*20 = 40 rows and returns
        // at most 20.
        int skipResults = (cp - 1) * ps;
        int maxResults = ps;
        // The total comes from a separate count query with the same parameters. It covers all
        // matching rows, not only this page.
        paginationSupport.setTotalCount(queryObjectTotal(queryId, params));
        List list = this.getSqlMapClientTemplate().queryForList(queryId, params, skipResults, maxResults);
        paginationSupport.setItemList(list);
        return paginationSupport;
    }

    /***
     *
     * @param queryId 执行查询语句的ID
     * @param obj 待传参数
     * @param paginationSupport 分页对象
     * @return paginationSupport
     */

    public PaginationSupport queryForList(String queryId, Object obj, final PaginationSupport paginationSupport) {
        //current page
        int cp = paginationSupport.getCurrentPage();
        //page size
        int ps = paginationSupport.getPageSize();
        // Same paging steps as the Map overload, but with any parameter object.
        int skipResults = (cp - 1) * ps;
        int maxResults = ps;
        paginationSupport.setTotalCount(queryObjectTotal(queryId, obj));
        List list = this.getSqlMapClientTemplate().queryForList(queryId, obj, skipResults, maxResults);
        paginationSupport.setItemList(list);
        return paginationSupport;
    }

    /***
     *
     * @param queryId 执行查询语句的ID
     * @param paginationSupport 分页对象
     * @return paginationSupport
     */
    public PaginationSupport queryForList(String queryId, final PaginationSupport paginationSupport) {
        //current page
        int cp = paginationSupport.getCurrentPage();
        //page size
        int ps = paginationSupport.getPageSize();
        // Paging for a statement that takes no parameter, counted by the parameterless
        // queryObjectTotal.
        int skipResults = (cp - 1) * ps;
        int maxResults = ps;
        paginationSupport.setTotalCount(queryObjectTotal(queryId));
        List list = this.getSqlMapClientTemplate().queryForList(queryId, skipResults, maxResults);
        paginationSupport.setItemList(list);
        return paginationSupport;
    }

    /***
     *
     * @param queryId 执行查询语句的ID
     * @param params 待传参数
     * @return List
     */
    @SuppressWarnings("unchecked")
    public List queryForList(String queryId, Map<String, Object> params) {
        return super.getSqlMapClientTemplate().queryForList(queryId, params);
    }

    @SuppressWarnings("unchecked")
    public List queryForList(String queryId, Object obj) {
        return super.getSqlMapClientTemplate().queryForList(queryId, obj);
    }

    /***
     *
     * @param queryId 执行查询语句的ID
     * @param params 待传参数
     * @param keyProperty map的key值
     * @return Map
     */

    @SuppressWarnings("unchecked")
    public Map queryForMap(String queryId, Map<String, Object> params, String keyProperty) {
        // Each result row goes into the returned map under the value of its keyProperty.
        return super.getSqlMapClientTemplate().queryForMap(queryId, params, keyProperty);
    }

    @SuppressWarnings("unchecked")
    public Map queryForMap(String queryId, Object obj, String keyProperty) {
        return super.getSqlMapClientTemplate().queryForMap(queryId, obj, keyProperty);
    }

    /***
     *
     * @param queryId 执行查询语句的ID
     * @param params 待传参数
     * @param keyProperty map的key值
     * @param valueProperty map的value值
     * @return Map
     */

    @SuppressWarnings("unchecked")
    public Map queryForMap(String queryId, Map<String, Object> params, String keyProperty, String valueProperty) {
        // valueProperty picks one property of each row as the map value, instead of the whole row
        // object.
        return super.getSqlMapClientTemplate().queryForMap(queryId, params, keyProperty, valueProperty);
    }

    @SuppressWarnings("unchecked")
    public Map queryForMap(String queryId, Object obj, String keyProperty, String valueProperty) {
        return super.getSqlMapClientTemplate().queryForMap(queryId, obj, keyProperty, valueProperty);
    }

    /***
     *
     * @param queryId 执行查询语句的ID
     * @param params 待传参数
     * @return Object 返回持久类对象
     */
    public Object queryForObject(String queryId, Map<String, Object> params) {
        // iBATIS returns null when no row matches and raises an error when the statement yields
        // more than one row.
        return super.getSqlMapClientTemplate().queryForObject(queryId, params);

    }

    public Object queryForObject(String queryId, Object obj) {
        return super.getSqlMapClientTemplate().queryForObject(queryId, obj);

    }

    /***
     *
     * @param queryId 执行插入语句的ID
     * @param obj 待传参数
     * @return Object 插入语句的返回值
     */

    public Object save(String queryId, Object obj) {
        // Returns whatever the statement's selectKey produces, or null when it defines none.
        return super.getSqlMapClientTemplate().insert(queryId, obj);
    }

    /***
     *
     * @param queryId 执行插入语句的ID
     * @param list 待传参数列表
     * @return List 返回生成的主键值
     */
    public List<Long> saveBatch(final String queryId, final List list) {
        // Only non-null Long results of the inserts are kept. The returned list can therefore be
        // shorter than the input, and its positions need not match the input's.
        final List<Long> idList = new ArrayList<Long>();
        super.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                // startBatch makes the following inserts queue up until executeBatch sends them
                // together.
                executor.startBatch();
                for (int i = 0; i < list.size(); i++) {
                    Object obj = executor.insert(queryId, list.get(i));
                    if (null != obj && obj instanceof Long) {
                        idList.add((Long) obj);
                    }
                }
                // The batch row count is returned from the callback, but this method discards it
                // and returns only the collected ids.
                int batchResult = executor.executeBatch();
                return batchResult;
            }
        });
        return idList;
    }

    /***
     *
     * @param queryId 执行更新语句的ID
     * @param obj 待传参数
     * @return 影响的行数
     */
    public int update(String queryId, Object obj) {
        return super.getSqlMapClientTemplate().update(queryId, obj);
    }

    public int update(String queryId, Map<String, Object> params) {
        return super.getSqlMapClientTemplate().update(queryId, params);
    }

    /***
     *
     * @param queryId 执行更新语句的ID
     * @param list 待传参数列表
     * @return 批处理结果
     */
    public Integer updateBatch(final String queryId, final List list) {
        // Returns the row count that executeBatch reports for all the queued updates.
        return (Integer) super.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {

            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                // Updates are queued from here and sent together by executeBatch.
                executor.startBatch();
                for (int i = 0; i < list.size(); i++) {
                    executor.update(queryId, list.get(i));
                }
                int batchResult = executor.executeBatch();
                return batchResult;
            }
        });

    }

    /***
     *
     * @param queryId 执行删除语句的ID
     * @param obj 待传参数
     * @return 影响的行数
     */
    public int delete(String queryId, Object obj) {
        return super.getSqlMapClientTemplate().delete(queryId, obj);
    }

    public int delete(String queryId, Map<String, Object> params) {
        return super.getSqlMapClientTemplate().delete(queryId, params);
    }

    /***
     *
     * @param queryId 执行删除语句的ID
     * @param list 待传参数列表
     * @return 批处理结果
     */
    public Integer deleteBatch(final String queryId, final List list) {
        // Same batching as updateBatch, with delete statements.
        return (Integer) super.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {

            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                executor.startBatch();
                for (int i = 0; i < list.size(); i++) {
                    executor.delete(queryId, list.get(i));
                }
                int batchResult = executor.executeBatch();
                return batchResult;
            }
        });
    }

    /**
     * 根据select查询语句获得相应的count查询语句并执行之以获知符合所给条件的所有记录的总数
     *
     * @param selectQuery select查询语句，有条件限制的基准查询语句
     * @return 符合限制条件的所有记录的总数
     */
    public long queryObjectTotal(String selectQuery,Map<String, Object> params) {
        // The count statement must exist before it is queried. prepareCountQuery registers it on
        // first use.
        prepareCountQuery(selectQuery);

        // The result is cast to Long and unboxed, so the count statement must yield a non-null
        // Long.
        return (Long) getSqlMapClientTemplate().queryForObject(CountStatementUtil.getCountStatementId(selectQuery),params);
    }

    public long queryObjectTotal(String selectQuery,Object parameterObject) {
        prepareCountQuery(selectQuery);

        return (Long) getSqlMapClientTemplate().queryForObject(CountStatementUtil.getCountStatementId(selectQuery),parameterObject);
    }

    public long queryObjectTotal(String selectQuery) {
        prepareCountQuery(selectQuery);

        // Overload for select statements that take no parameter object.
        return (Long) getSqlMapClientTemplate().queryForObject(CountStatementUtil.getCountStatementId(selectQuery));
    }
/**
     * @description 是否使用分页
     * @param enableLimit
     */
    public void setEnableLimit(boolean enableLimit) {
        // Only the injected executor is checked. With no injected executor (the ShardedSqlExecutor
        // default) the field is null and this call does nothing.
        if(sqlExecutor instanceof MySqlExecutor){
            ((MySqlExecutor)sqlExecutor).setEnableLimit(enableLimit);
        }
    }

    /**
     * Clients that are not ExtendedSqlMapClient are left unchanged, and so are their executors.
     */
    protected void initDao() throws Exception{
        SqlMapClient sqlMapClient = getSqlMapClientTemplate().getSqlMapClient();
        if(sqlExecutor!=null && sqlMapClient instanceof ExtendedSqlMapClient){//自定义了sqlExecutor
            ReflectUtil.setFieldValue(((ExtendedSqlMapClient) sqlMapClient).getDelegate(), "sqlExecutor", SqlExecutor.class, sqlExecutor);
        }else if(sqlMapClient instanceof ExtendedSqlMapClient){//默认，不分库，不分表(使用自定义的ShardedSqlExecutor)
            // The default executor is installed only in the delegate. The sqlExecutor field stays
            // null.
            ReflectUtil.setFieldValue(((ExtendedSqlMapClient) sqlMapClient).getDelegate(), "sqlExecutor", SqlExecutor.class, new ShardedSqlExecutor());
        }
    }

    /**
     * 根据select查询的ID获得其相应的count查询的ID，并将该count查询加入到sqlMapClient的Statement中
     */
    @SuppressWarnings("unchecked")
    protected void prepareCountQuery(String selectQuery) {
        String countQuery = CountStatementUtil.getCountStatementId(selectQuery);

        if (logger.isDebugEnabled()) {
            logger.debug("Convert " + selectQuery + " to " + countQuery);
        }

        SqlMapClient sqlMapClient = getSqlMapClientTemplate().getSqlMapClient();
        // For other client types nothing is registered, so the count statement must already be
        // defined in the mapping files.
        if (sqlMapClient instanceof ExtendedSqlMapClient) {
            SqlMapExecutorDelegate delegate = ((ExtendedSqlMapClient) sqlMapClient).getDelegate();
            // getMappedStatement throws SqlMapException for an unknown id, so the catch branch
            // handles the "not yet registered" case. It builds the count statement from the select
            // statement and adds it, and later calls find it. If the select id itself is unknown,
            // the inner lookup throws.
            try {
                delegate.getMappedStatement(countQuery);
            } catch (SqlMapException e) {
                delegate.addMappedStatement(CountStatementUtil.createCountStatement(delegate.getMappedStatement(selectQuery)));
            }
        }
    }

    public SqlExecutor getSqlExecutor() {
        return sqlExecutor;
    }

    public void setSqlExecutor(SqlExecutor sqlExecutor) {
        this.sqlExecutor = sqlExecutor;
    }

    /**
     * 参数前一半作为key，后一半按顺序作为对应的value
     */
    protected static Map retParams(Object... objects){
        // Example: retParams("a", "b", 1, 2) gives {a=1, b=2}. With five arguments, size/2 = 2
        // pairs (objects[0]→objects[2], objects[1]→objects[3]) and objects[4] is ignored. A
        // repeated key keeps its last value.
        int size=objects.length;
        Map params=new HashMap();
        for(int i=0;i<size/2;i++){
            params.put(objects[i], objects[size/2+i]);
        }
        return params;
    }
}
