/*
 * Starts a Hessian service on a loopback JDK HttpServer and builds the Spring context
 * rpc/rpc-context.xml, with the service URL and the URL of a closed port handed in as system
 * properties. Calls then go to the remote HotelService through HessianProxyFactoryBean proxies,
 * either directly or through the advised FrontService. The tests check the proxy's timeouts and
 * answers, and how the aspect moves the incoming call's UserInfo through ThreadLocalConstant to
 * the outgoing call and removes it again. They also check when calls are refused for a missing
 * user, and that failed calls are written as t_invokemessage rows by background threads that then
 * end. Server, context and call counter are shared by every test of the class.
 */
package com.bririvo.rpc.stub.hessian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bririvo.TestDb;
import com.bririvo.dto.GenericDTO;
import com.bririvo.exception.ParameterException;
import com.bririvo.session.UserInfo;
import com.bririvo.threadlocal.ThreadLocalConstant;
import com.bririvo.util.JDBCUtil;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.remoting.caucho.SimpleHessianServiceExporter;

/**
 * A Spring context (rpc/rpc-context.xml) calls a Hessian service exported on loopback.
 */
public class HessianProxyFactoryBeanTest {

    public interface HotelService {
        String describe(QueryDTO query);
    }

    /**
     * toString yields the args value, such as QueryDTO[H5], by which recorded rows are found.
     */
    public static class QueryDTO extends GenericDTO {
        private String hotel;

        public QueryDTO(String hotel, boolean needDataCompetence, UserInfo userInfo) {
            this.hotel = hotel;
            setNeedDataCompetence(needDataCompetence);
            setUserInfo(userInfo);
        }

        @Override
        public String toString() {
            return "QueryDTO[" + hotel + "]";
        }
    }

    public static class NamedUser extends UserInfo {
        private String name;

        public NamedUser(String name) {
            this.name = name;
        }
    }

    /** The service the server runs: it answers hotel|user|needDataCompetence. */
    static class HotelServiceImpl implements HotelService {
        public String describe(QueryDTO query) {
            // Throws before counting, so CALLS counts only calls that succeed.
            if ("fail".equals(query.hotel)) {
                throw new IllegalStateException("no hotel fail");
            }
            CALLS.incrementAndGet();
            // Any user that arrives is cast to NamedUser; its name shows which user crossed the
            // wire.
            String user = query.getUserInfo() == null ? "none" : ((NamedUser) query.getUserInfo()).name;
            return query.hotel + "|" + user + "|" + query.isNeedDataCompetence();
        }
    }

    public interface Front {
        String call(QueryDTO incoming, QueryDTO outgoing);
    }

    /** A local service whose methods the aspect advises; it calls the remote service. */
    public static class FrontService implements Front {
        private HotelService hotelService;

        public void setHotelService(HotelService hotelService) {
            this.hotelService = hotelService;
        }

        /**
         * incoming is unused in the body; its user and needDataCompetence reach the remote call
         * only through the aspect, as the tests show.
         */
        public String call(QueryDTO incoming, QueryDTO outgoing) {
            return hotelService.describe(outgoing);
        }
    }

    private static final AtomicInteger CALLS = new AtomicInteger();
    private static HttpServer server;
    private static ClassPathXmlApplicationContext context;
    private static HotelService hotelService;
    private static Front front;

    @BeforeClass
    public static void start() throws Exception {
        SimpleHessianServiceExporter exporter = new SimpleHessianServiceExporter();
        exporter.setService(new HotelServiceImpl());
        exporter.setServiceInterface(HotelService.class);
        exporter.afterPropertiesSet();
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hotel", exporter);
        server.start();
        // A port is taken and released at once, so nothing listens on it and calls to dead.url are
        // refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // Both properties are set before the context is built; the recorded SERVICEURL later
        // equals them.
        System.setProperty("hotel.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/hotel");
        System.setProperty("dead.url", "http://127.0.0.1:" + closed.getLocalPort() + "/hotel");
        context = new ClassPathXmlApplicationContext("rpc/rpc-context.xml");
        // By plain name, the bean is the proxy the factory bean produces.
        hotelService = context.getBean("hotelService", HotelService.class);
        front = context.getBean("front", Front.class);
    }

    @AfterClass
    public static void stop() {
        context.close();
        server.stop(0);
    }

    @Test
    public void proxyReturnsWhatTheServiceComputesWithItsTimeouts() throws Exception {
        assertEquals("H1|none|false", hotelService.describe(new QueryDTO("H1", false, null)));

        // The & prefix returns the factory bean itself rather than its proxy.
        HessianProxyFactoryBean bean = context.getBean("&hotelService", HessianProxyFactoryBean.class);
        // openConnection does not connect, but the connection carries the configured timeouts.
        URLConnection connection = bean.getProxyFactory().openConnection(new URL(System.getProperty("hotel.url")));
        assertEquals(2000, connection.getConnectTimeout());
        assertEquals(5000, connection.getReadTimeout());
    }

    @Test
    public void advisedMethodCarriesItsUserToTheOutgoingCall() {
        // The outgoing DTO has no user, yet the server sees alice and true, both taken from the
        // incoming call.
        String answer = front.call(new QueryDTO("in", true, new NamedUser("alice")), new QueryDTO("H1", true, null));
        assertEquals("H1|alice|true", answer);
        // The user is gone from the thread once the advised call returns.
        assertNull(ThreadLocalConstant.get().getUserInfo());

        // the user is taken off the thread when the advised method throws too
        try {
            // The "fail" hotel makes the server throw, which reaches the caller as a
            // RuntimeException.
            front.call(new QueryDTO("in", true, new NamedUser("alice")), new QueryDTO("fail", true, null));
            fail("no failure");
        } catch (RuntimeException expected) {
            assertNull(ThreadLocalConstant.get().getUserInfo());
        }
    }

    @Test
    public void userRulesOfTheAspectAndTheProxy() {
        // the incoming call needs no data competence: the outgoing need is dropped
        assertEquals("H2|none|false", front.call(new QueryDTO("in", false, null), new QueryDTO("H2", true, null)));

        // a needed user is missing on the incoming call
        try {
            front.call(new QueryDTO("in", true, null), new QueryDTO("H3", true, null));
            fail("no ParameterException");
        } catch (ParameterException expected) {
            // This failure leaves thread-local state behind, so it is removed by hand before the
            // next step.
            ThreadLocalConstant.remove();
        }

        // no user to be had: no remote call
        int calls = CALLS.get();
        // The proxy answers null without a remote call; the unchanged CALLS count proves the
        // server was not reached.
        assertNull(hotelService.describe(new QueryDTO("H4", true, null)));
        assertEquals(calls, CALLS.get());
        // isSatisfy false marks the refused call, and the state is then removed so nothing leaks
        // into later tests on this thread.
        assertFalse(ThreadLocalConstant.get().isSatisfy());
        ThreadLocalConstant.remove();
    }

    /** Counted on a JDBCUtil connection, which opens as the recording threads' do. */
    private static int invokeMessages() throws SQLException {
        try {
            ResultSet rs = JDBCUtil.getConnection().createStatement().executeQuery("select count(*) from t_invokemessage");
            rs.next();
            return rs.getInt(1);
        } finally {
            // Releases the connection JDBCUtil holds, even when the query fails.
            JDBCUtil.closeConnection();
        }
    }

    @Test
    public void failedCallsAreRecorded() throws Exception {
        // a fresh database: the recording threads' first connections make its tables at once
        JdbcTemplate db = TestDb.jdbcUtilDatabase();
        // Removes every table, so the rows below can only come from tables the recorders make.
        db.execute("drop all objects");
        // A snapshot of the live threads, so the recorder threads can be told apart later.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Each entry holds the bean name, the property holding its URL, and the hotel: "fail"
        // makes the live server throw, while H5 and H6 go to the closed port.
        String[][] calls = {{"hotelService", "hotel.url", "fail"}, {"deadHotelService", "dead.url", "H5"}, {"deadHotelService", "dead.url", "H6"}};
        for (String[] call : calls) {
            try {
                context.getBean(call[0], HotelService.class).describe(new QueryDTO(call[2], false, null));
                fail(call[0] + " did not fail");
            } catch (RuntimeException expected) {
                // rethrown to the caller
            }
        }
        // Polls up to 100 times 50 ms, which is five seconds, until one row per failed call
        // exists.
        for (int i = 0; i < 100 && invokeMessages() < calls.length; i++) {
            Thread.sleep(50);
        }
        for (String[] call : calls) {
            Map<String, Object> row = db.queryForMap("select * from t_invokemessage where args = ?", "QueryDTO[" + call[2] + "]");
            assertEquals(System.getProperty(call[1]), row.get("SERVICEURL"));
            assertEquals("HotelService", row.get("SERVICEINTERFACENAME"));
            assertEquals("describe", row.get("METHODNAME"));
            assertTrue(row.get("EXCEPTION") != null);
        }
        // the recording threads end once their rows are written
        Set<Thread> recorders = new HashSet<Thread>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // New threads named with the pool- prefix that Executors' default thread factory uses
            // are taken as the recorders.
            if (!before.contains(thread) && thread.getName().startsWith("pool-")) {
                recorders.add(thread);
            }
        }
        for (Thread recorder : recorders) {
            // Waits up to five seconds for each recorder, then requires it to have ended.
            recorder.join(5000);
            assertFalse(recorder.getName(), recorder.isAlive());
        }
    }
}
