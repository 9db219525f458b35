/*
 * Runs a QuartzJobBean subclass in an in-memory, one-thread Quartz scheduler and checks the
 * bookkeeping it keeps in t_fc_quartz and t_fc_quartzip of the test database. Each test starts
 * from emptied tables with Configpara FC_VERSION at 1.0, fires the job once and waits on a job
 * listener. It then reads the row keyed by the job class name and the local host address. The
 * cases cover a first run that registers the job and records 1, a version mismatch or inactive
 * node that keeps executeInternal from running, and a thrown JobExecutionException that records 0.
 */
package com.bririvo.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririvo.TestDb;

import java.net.InetAddress;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.quartz.JobBuilder;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.TriggerBuilder;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.listeners.JobListenerSupport;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Fires a QuartzJobBean in a RAMJobStore scheduler; the test JVM has FC_VERSION=1.0 (pom.xml).
 */
public class QuartzJobBeanTest {

    /**
     * The binary name of the nested class, with its $ sign, is the jobname the tables are keyed
     * by.
     */
    private static final String JOB = HotelJob.class.getName();

    /** The hotel that executeInternal saw, or null when it did not run. */
    private static volatile String ranWith;

    /**
     * The setters receive the job data entries hotel and fail; ranWith being H1 after a run shows
     * that they are applied before executeInternal.
     */
    public static class HotelJob extends QuartzJobBean {
        private String hotel;
        private boolean fail;

        public void setHotel(String hotel) {
            this.hotel = hotel;
        }

        public void setFail(boolean fail) {
            this.fail = fail;
        }

        @Override
        protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
            // Recorded before the optional throw, so a failing run still shows that it ran.
            ranWith = hotel;
            if (fail) {
                throw new JobExecutionException("hotel job failed");
            }
        }
    }

    private JdbcTemplate db;
    private Scheduler scheduler;
    private String ip;

    @Before
    public void setUp() throws Exception {
        db = TestDb.jdbcUtilDatabase();
        // The tables are emptied so that each test's first firing finds no registration rows.
        db.update("delete from Configpara");
        db.update("delete from t_fc_quartz");
        db.update("delete from t_fc_quartzip");
        // Matches the FC_VERSION=1.0 the test JVM is started with.
        db.update("insert into Configpara(p_name, p_value) values(?, ?)", "FC_VERSION", "1.0");
        // nodeRow looks up the node row under this address.
        ip = InetAddress.getLocalHost().getHostAddress();
        // ranWith is static, so it is reset for each test.
        ranWith = null;
        Properties properties = new Properties();
        properties.setProperty("org.quartz.scheduler.instanceName", "test");
        properties.setProperty("org.quartz.threadPool.threadCount", "1");
        properties.setProperty("org.quartz.jobStore.class", "org.quartz.simpl.RAMJobStore");
        scheduler = new StdSchedulerFactory(properties).getScheduler();
        scheduler.start();
    }

    @After
    public void tearDown() throws Exception {
        // Waits for running jobs to finish before the scheduler stops.
        scheduler.shutdown(true);
    }

    private void fire(boolean fail) throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        // jobWasExecuted is called after execution even when the job throws, so the latch also
        // opens for failing runs. Each fire adds a fresh listener.
        scheduler.getListenerManager().addJobListener(new JobListenerSupport() {
            public String getName() {
                return "done";
            }

            @Override
            public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
                done.countDown();
            }
        });
        // Each call builds a job with a generated key, so firing twice in one test schedules two
        // separate jobs.
        scheduler.scheduleJob(JobBuilder.newJob(HotelJob.class).usingJobData("hotel", "H1").usingJobData("fail", fail).build(),
                TriggerBuilder.newTrigger().startNow().build());
        // Fails if the run has not finished within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private Map<String, Object> nodeRow() {
        // queryForMap throws unless exactly one row matches.
        return db.queryForMap("select isactive, executetime, executeresult from t_fc_quartzip where jobname = ? and ip = ?", JOB, ip);
    }

    @Test
    public void firstFiringRegistersRunsAndRecordsSuccess() throws Exception {
        fire(false);
        assertEquals("H1", ranWith);
        assertEquals("1.0", db.queryForObject("select version from t_fc_quartz where jobname = ?", String.class, JOB));
        Map<String, Object> row = nodeRow();
        // The column keys are upper case, as the database returns them.
        assertEquals(1, ((Number) row.get("EXECUTERESULT")).intValue());
        assertNotNull(row.get("EXECUTETIME"));
    }

    @Test
    public void otherReleaseOrInactiveNodeDoesNotRun() throws Exception {
        // The registered version 0.9 differs from the running 1.0.
        db.update("insert into t_fc_quartz(jobname, version) values(?, ?)", JOB, "0.9");
        fire(false);
        assertNull(ranWith);

        // The version now matches, but the node row for this address has isactive 0.
        db.update("update t_fc_quartz set version = ?", "1.0");
        db.update("insert into t_fc_quartzip(jobname, ip, isactive) values(?, ?, ?)", JOB, ip, 0);
        fire(false);
        assertNull(ranWith);
        // A skipped run writes no result.
        assertNull(nodeRow().get("EXECUTERESULT"));
    }

    @Test
    public void failingJobRecordsResultZero() throws Exception {
        fire(true);
        assertEquals("H1", ranWith);
        assertEquals(0, ((Number) nodeRow().get("EXECUTERESULT")).intValue());
    }
}
