/*
 * Tests GenericDAOIBatisImpl against in-memory H2 databases. It covers CRUD and batch calls with
 * map and bean parameters, paged queries with their counts, LIMIT paging through MySqlExecutor,
 * and how Shardable methods reach per-merchant tables. Each DAO is wired from
 * dao/sql-map-config.xml the way an application would wire it, and every test starts from an empty
 * t_order. Shard mappings live in JDBCUtil's database and are seeded through TestDb, while the
 * order and shard tables live in the Oracle-mode database.
 */
package com.bririvo.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bririvo.TestDb;
import com.bririvo.dao.shard.annotation.Shardable;
import com.ibatis.sqlmap.engine.execution.SqlExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.ibatis.SqlMapClientFactoryBean;

public class GenericDAOIBatisImplTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps each named in-memory database alive between connections, so the
     * tables made once in createTables last for every test; the Oracle and MySQL modes make H2
     * accept each dialect.
     */
    private static final DataSource ORACLE = new DriverManagerDataSource("jdbc:h2:mem:dao;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "");
    private static final DataSource MYSQL = new DriverManagerDataSource("jdbc:h2:mem:mysql;MODE=MySQL;DB_CLOSE_DELAY=-1", "sa", "");
    private static final String ORDER_TABLE = "create table t_order(id bigint primary key, hotel varchar(20), amount int)";

    private final JdbcTemplate jdbc = new JdbcTemplate(ORACLE);
    private GenericDAOIBatisImpl dao;

    @BeforeClass
    public static void createTables() {
        JdbcTemplate oracle = new JdbcTemplate(ORACLE);
        oracle.execute(ORDER_TABLE);
        oracle.execute("create sequence seq_order");
        // Each shard-test table gets one row holding its own name in lower case, so a query's
        // result shows which table it read.
        for (String table : new String[] {"ORDER_TBL_SHD", "ORDER_01", "ORDER_02"}) {
            oracle.execute("create table " + table + "(hotel varchar(20))");
            oracle.update("insert into " + table + "(hotel) values(?)", table.toLowerCase());
        }
        // The MySQL database needs only t_order, for the LIMIT test.
        new JdbcTemplate(MYSQL).execute(ORDER_TABLE);
    }

    @Before
    public void setUp() throws Exception {
        // Clearing rows and wiring a fresh DAO keeps each test independent of the data other tests
        // leave.
        jdbc.update("delete from t_order");
        dao = wire(new GenericDAOIBatisImpl(), ORACLE, null);
    }

    /** Wires a DAO as an application does: SqlMapClientFactoryBean, then the DAO's initialisation. */
    private static <T extends GenericDAOIBatisImpl> T wire(T dao, DataSource dataSource, SqlExecutor executor) throws Exception {
        // Order matters: the factory is initialised before getObject, and the DAO's
        // afterPropertiesSet runs last, once its client and executor are set; a null executor is
        // passed for DAOs that don't page with MySqlExecutor.
        SqlMapClientFactoryBean factory = new SqlMapClientFactoryBean();
        factory.setConfigLocation(new ClassPathResource("dao/sql-map-config.xml"));
        factory.setDataSource(dataSource);
        factory.afterPropertiesSet();
        dao.setSqlMapClient(factory.getObject());
        dao.setSqlExecutor(executor);
        dao.afterPropertiesSet();
        return dao;
    }

    private static PaginationSupport page(int currentPage, int pageSize) {
        PaginationSupport page = new PaginationSupport();
        page.setCurrentPage(currentPage);
        page.setPageSize(pageSize);
        return page;
    }

    private static List<Long> ids(List<?> orders) {
        List<Long> ids = new ArrayList<Long>();
        for (Object order : orders) {
            ids.add(((OrderBean) order).getId());
        }
        return ids;
    }

    /**
     * Amounts run from 0 to count - 1, which later tests use to order rows and to check updates.
     */
    private List<Long> saveOrders(String hotel, int count) {
        List<OrderBean> orders = new ArrayList<OrderBean>();
        for (int i = 0; i < count; i++) {
            orders.add(new OrderBean(null, hotel, i));
        }
        return dao.saveBatch("Order.insert", orders);
    }

    @Test
    public void crudWithMapAndBeanParameters() {
        // retParams takes the keys first and then the values in the same order, so this builds
        // hotel=H1 and amount=100.
        Long first = (Long) dao.save("Order.insert", GenericDAOIBatisImpl.retParams("hotel", "amount", "H1", 100));
        Long second = (Long) dao.save("Order.insert", new OrderBean(null, "H2", 200));

        assertEquals("H1", ((OrderBean) dao.queryForObject("Order.get", GenericDAOIBatisImpl.retParams("id", first))).getHotel());
        assertEquals(Integer.valueOf(200), ((OrderBean) dao.queryForObject("Order.get", new OrderBean(second, null, null))).getAmount());
        assertEquals(Arrays.asList(first), ids(dao.queryForList("Order.byHotel", GenericDAOIBatisImpl.retParams("hotel", "H1"))));
        assertEquals(Arrays.asList(second), ids(dao.queryForList("Order.byHotel", new OrderBean(null, "H2", null))));
        // With one key column, queryForMap maps each id to its whole row; with a second column, it
        // maps the id to that column's value.
        assertEquals(first, ((OrderBean) dao.queryForMap("Order.byHotel", GenericDAOIBatisImpl.retParams("hotel", "H1"), "id").get(first)).getId());
        assertEquals(Integer.valueOf(200), dao.queryForMap("Order.byHotel", new OrderBean(null, "H2", null), "id", "amount").get(second));

        assertEquals(1, dao.update("Order.update", GenericDAOIBatisImpl.retParams("id", "amount", first, 150)));
        assertEquals(1, dao.update("Order.update", new OrderBean(second, null, 250)));
        assertEquals(Arrays.asList(150, 250), jdbc.queryForList("select amount from t_order order by id", Integer.class));

        assertEquals(1, dao.delete("Order.delete", GenericDAOIBatisImpl.retParams("id", first)));
        assertEquals(1, dao.delete("Order.delete", new OrderBean(second, null, null)));
        assertEquals(0, jdbc.queryForInt("select count(*) from t_order"));
    }

    @Test
    public void batchesReturnKeysAndChangeTheNamedRows() {
        List<Long> ids = saveOrders("B", 3);
        // Ordering by amount matches insertion order, so the keys come back in the order the beans
        // were saved.
        assertEquals(ids, jdbc.queryForList("select id from t_order order by amount", Long.class));

        dao.updateBatch("Order.update", Arrays.asList(new OrderBean(ids.get(0), null, 10), new OrderBean(ids.get(1), null, 20)));
        // Only the two named rows change; the third keeps amount 2.
        assertEquals(Arrays.asList(10, 20, 2), jdbc.queryForList("select amount from t_order order by id", Integer.class));

        dao.deleteBatch("Order.delete", Arrays.asList(new OrderBean(ids.get(0), null, null), new OrderBean(ids.get(2), null, null)));
        assertEquals(Arrays.asList(ids.get(1)), jdbc.queryForList("select id from t_order", Long.class));
    }

    @Test
    public void pagedQueryFillsTotalAndOnePage() {
        List<Long> p = saveOrders("P", 5);
        List<Long> q = saveOrders("Q", 2);

        PaginationSupport byMap = dao.queryForList("Order.byHotel", GenericDAOIBatisImpl.retParams("hotel", "P"), page(2, 2));
        assertEquals(5, byMap.getTotalCount());
        // Page 2 of size 2 skips two of hotel P's five rows and returns its third and fourth ids.
        assertEquals(p.subList(2, 4), ids(byMap.getItemList()));

        PaginationSupport byBean = dao.queryForList("Order.byHotel", new OrderBean(null, "Q", null), page(1, 10));
        assertEquals(2, byBean.getTotalCount());
        assertEquals(q, ids(byBean.getItemList()));

        // This overload takes only a page and no parameter object.
        PaginationSupport all = dao.queryForList("Order.all", page(3, 3));
        assertEquals(7, all.getTotalCount());
        // Page 3 of size 3 skips six of the seven rows, leaving the last one, Q's second order.
        assertEquals(q.subList(1, 2), ids(all.getItemList()));
    }

    @Test
    public void dynamicSelectIsCountedForEachParameter() {
        List<Long> p = saveOrders("P", 3);
        saveOrders("Q", 2);

        // Counting with different parameters shows the count follows the dynamic SQL each time:
        // hotel P gives 3, no filter gives all 5, and two ids give 2.
        assertEquals(3, dao.queryForList("Order.search", GenericDAOIBatisImpl.retParams("hotel", "P"), page(1, 2)).getTotalCount());
        assertEquals(5, dao.queryForList("Order.search", new HashMap<String, Object>(), page(1, 2)).getTotalCount());
        PaginationSupport byIds = dao.queryForList("Order.search", GenericDAOIBatisImpl.retParams("ids", p.subList(0, 2)), page(1, 1));
        assertEquals(2, byIds.getTotalCount());
        assertEquals(p.subList(0, 1), ids(byIds.getItemList()));
    }

    @Test
    public void mySqlExecutorPagesWithLimitInTheSql() throws Exception {
        JdbcTemplate mysql = new JdbcTemplate(MYSQL);
        mysql.update("delete from t_order");
        for (long id = 1; id <= 5; id++) {
            mysql.update("insert into t_order(id, hotel, amount) values(?, ?, ?)", id, "M", 0);
        }
        // H2's query statistics record each executed SQL text, so the test can check what reached
        // the database.
        mysql.execute("set query_statistics true");
        GenericDAOIBatisImpl limitDao = wire(new GenericDAOIBatisImpl(), MYSQL, new MySqlExecutor());
        GenericDAOIBatisImpl skipDao = wire(new GenericDAOIBatisImpl(), MYSQL, null);

        PaginationSupport limited = limitDao.queryForList("Order.all", page(2, 2));
        assertEquals(Arrays.asList(3L, 4L), ids(limited.getItemList()));
        assertEquals(5, limited.getTotalCount());
        // The LIMIT page must equal the page made by skipping rows in the default executor.
        assertEquals(ids(skipDao.queryForList("Order.all", page(2, 2)).getItemList()), ids(limited.getItemList()));
        // Page 2 of size 2 becomes "limit 2, 2" in the SQL itself.
        assertEquals(1, mysql.queryForInt("select count(*) from information_schema.query_statistics where sql_statement like ?", "%limit 2, 2"));

        limitDao.setEnableLimit(false);
        // With LIMIT off, page 3 still holds the fifth row, and no "limit 4, 2" statement reaches
        // the database.
        assertEquals(Arrays.asList(5L), ids(limitDao.queryForList("Order.all", page(3, 2)).getItemList()));
        assertEquals(0, mysql.queryForInt("select count(*) from information_schema.query_statistics where sql_statement like ?", "%limit 4, 2"));
    }

    /** A DAO whose marked methods run against the merchant's shard tables. */
    public static class ShardOrderDao extends GenericDAOIBatisImpl {

        @Shardable
        public List<?> hotels(String merchantCode) {
            // Sets the merchant whose mapping the shard lookup uses; shardDao maps M1 to ORDER_01.
            setMerchantCode(merchantCode);
            return queryForList("Order.shardHotels", new HashMap<String, Object>());
        }

        /**
         * This method has no Shardable mark, and shardableMethodsReachTheMerchantsShardTable shows
         * it reading the main table ORDER_TBL_SHD.
         */
        public List<?> unmarkedHotels() {
            return queryForList("Order.shardHotels", new HashMap<String, Object>());
        }

        @Shardable
        public int clear(String merchantCode) {
            setMerchantCode(merchantCode);
            return delete("Order.shardClear", new HashMap<String, Object>());
        }
    }

    private ShardOrderDao shardDao() throws Exception {
        JdbcTemplate mappings = TestDb.jdbcUtilDatabase();
        // The mappings are rewritten each time, so only M1 and M2 exist and M9 stays unmapped.
        mappings.update("delete from HTL_ORG.T_SHARD_MAP");
        mappings.update("insert into HTL_ORG.T_SHARD_MAP(MERCHANT_CODE, MAIN_TABLE_NAME, SHARD_TABLE_NAME) values(?, ?, ?)", "M1", "ORDER", "ORDER_01");
        mappings.update("insert into HTL_ORG.T_SHARD_MAP(MERCHANT_CODE, MAIN_TABLE_NAME, SHARD_TABLE_NAME) values(?, ?, ?)", "M2", "ORDER", "ORDER_02");
        return wire(new ShardOrderDao(), ORACLE, null);
    }

    @Test
    public void shardableMethodsReachTheMerchantsShardTable() throws Exception {
        ShardOrderDao shardDao = shardDao();
        assertEquals(Arrays.asList("order_01"), shardDao.hotels("M1"));
        assertEquals(Arrays.asList("order_02"), shardDao.hotels("M2"));
        // Neither this method nor the test carries Shardable, so no marked frame is found and the
        // main table is read.
        assertEquals(Arrays.asList("order_tbl_shd"), shardDao.unmarkedHotels());
    }

    @Test
    public void shardingWithoutMerchantOrMappingRunsNothing() throws Exception {
        ShardOrderDao shardDao = shardDao();
        // Each case pairs a merchant code with the message expected at the root of the failure
        // chain: one empty code and one code with no mapping.
        String[][] cases = {{"", "使用分表功能商家编码不能为空！"}, {"M9", "定位商家分表配置失败！商家编码是：M9"}};
        for (String[] c : cases) {
            try {
                shardDao.clear(c[0]);
                fail("merchant '" + c[0] + "' ran");
            } catch (RuntimeException e) {
                Throwable root = e;
                // The message is checked on the innermost cause, so any wrapping on the way up
                // doesn't matter.
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                assertEquals(c[1], root.getMessage());
            }
        }
        // The main table still has its row, so the failed clears didn't delete from it.
        assertTrue(shardDao.unmarkedHotels().contains("order_tbl_shd"));
    }
}
