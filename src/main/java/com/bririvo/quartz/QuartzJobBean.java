/*
 * Base class for Quartz jobs that run only on nodes the plan tables allow. execute binds scheduler
 * and job data onto the bean and identifies the job by class name, the version by the FC_VERSION
 * environment variable and the node by its local host address. It then asks JobPlanManager whether
 * to run, calls the subclass's executeInternal and records the outcome.
 */
package com.bririvo.quartz;

import com.bririvo.util.StringUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.SchedulerException;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.MutablePropertyValues;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * 
 * @Description: job任务bean
 */
public abstract class QuartzJobBean implements Job {
	
	private static final Log log = LogFactory.getLog(QuartzJobBean.class);
	
	/**
	 * This implementation applies the passed-in job data map as bean
	 * property values, and delegates to <code>executeInternal</code>
	 * afterwards.
	 * @see #executeInternal
	 */
	public final void execute(JobExecutionContext context) throws JobExecutionException {
		try {
			BeanWrapper bw = PropertyAccessorFactory.forBeanPropertyAccess(this);
			MutablePropertyValues pvs = new MutablePropertyValues();
			// The scheduler context goes in first and the merged job data map second, so a job
			// data entry replaces a scheduler context entry of the same name; the true flag below
			// skips keys with no matching bean property.
			pvs.addPropertyValues(context.getScheduler().getContext());
			pvs.addPropertyValues(context.getMergedJobDataMap());
			bw.setPropertyValues(pvs, true);
		}
		catch (SchedulerException ex) {
			throw new JobExecutionException(ex);
		}
		String jobName = context.getJobDetail().getJobClass().getName();
		String version = System.getenv("FC_VERSION");
		String ip = "";
		try {
			InetAddress inetAddress = InetAddress.getLocalHost();
			ip = inetAddress.getHostAddress();
		} catch (UnknownHostException e) {
			log.error(jobName + " UnknownHostException： " + e.getMessage());
		}
		// Without a version or an address the plan check is skipped and the job does not run.
		if(StringUtil.isValidString(version) && StringUtil.isValidString(ip) ){
			JobPlanManager jobPlanManager = JobPlanManager.getInstance();
			boolean flag = false;
			boolean executeResult = true;
			try {
				flag = jobPlanManager.isExecuteJob(jobName,version,ip);
				if(flag){
					log.info("......jobName : "+jobName + "version : " + version + " begin execute !");
					executeInternal(context);
					log.info("......jobName : "+jobName + "version : " + version + " end execute !");	
				}
				else{
					log.info("......jobName : "+jobName + "version : " + version + " not required execute !");	
				}				
			} catch (Exception e) {			
				executeResult = false;
				log.error("......jobName execute error : " + e.getMessage());
				throw new RuntimeException(e);
			}finally{
				// The outcome is recorded only when the job was allowed to start; if isExecuteJob
				// itself threw, flag is still false and nothing is updated. A failing
				// executeInternal is stored as result 0 and then rethrown wrapped in
				// RuntimeException.
				if(flag){
					jobPlanManager.updateQuartzIP(jobName,executeResult,ip);	
				}
			}	
		}
		else{
			log.info( "......jobName : " + jobName + "  version or hostAddress  is invalid !");	
		}	
	}


	/**
	 * Execute the actual job. 
	 * @param jobExecutionContext job execution context
	 * @throws org.quartz.JobExecutionException if job execution failed
	 */
	protected abstract void executeInternal(JobExecutionContext jobExecutionContext) throws JobExecutionException;
	
}
