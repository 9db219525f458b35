/*
 * Saves one record of a failed remote call into t_invokemessage per saveInvokeMessage call,
 * through a lazily created single instance that holds no per-call state.
 */
package com.bririvo.rpc.stub.hessian;

import com.bririvo.util.JDBCUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InvokeManager {
	
	private static final Log log = LogFactory.getLog(InvokeManager.class);
	
	private static InvokeManager instance = null;
	
	private InvokeManager(){}
	
	public static InvokeManager getInstance(){ 
		if (null == instance) { 
			synchronized (InvokeManager.class) { 
				if (null == instance) { 
					instance = new InvokeManager(); 
				} 
			} 
		} 
		return instance; 
	}
	
	public void saveInvokeMessage(InvokeMessage invokeMessage){
		Connection conn = JDBCUtil.getConnection();
		PreparedStatement  preparedState = null; 
		try{

			// The ID comes from the seq_invokemessage sequence and createdate from the database
			// clock, so neither is taken from the message. The six placeholders take caller, url,
			// interface, method, arguments and exception text, in that order.
			String sql = "insert into t_invokemessage(ID,caller,serviceurl,serviceinterfacename,methodname,args,exception,createdate) values(seq_invokemessage.nextval,?,?,?,?,?,?,sysdate)";
			preparedState = conn.prepareStatement(sql);
			preparedState.setString(1, invokeMessage.getCaller());
			preparedState.setString(2, invokeMessage.getServiceUrl());
			preparedState.setString(3, invokeMessage.getServiceInterfaceName());
			preparedState.setString(4, invokeMessage.getMethodName());
			preparedState.setString(5, invokeMessage.getArgs());
			preparedState.setString(6, invokeMessage.getException());
			preparedState.execute();	 
		}catch(SQLException e){
			log.error(" saveInvokeMessage :"+ e.getMessage());
			throw new RuntimeException(e);
		}	
		finally{
			// The statement and connection are released whether the insert succeeds or throws.
			JDBCUtil.release(preparedState, null);
			JDBCUtil.closeConnection();
		}
	}

}
