/*
 * Hessian client proxy factory that applies a connect timeout, in milliseconds, to each connection
 * it opens.
 */
package com.bririvo.rpc.stub.hessian;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 
 * @Description: 代理
 */
public class HessianProxyFactory extends com.caucho.hessian.client.HessianProxyFactory{
	
	private int connectTimeOut = 3 * 1000;

	protected URLConnection openConnection(URL url) throws IOException {
		URLConnection conn = super.openConnection(url);
		
		// A value of zero or less leaves the connection's default connect timeout in place.
		if (connectTimeOut > 0)
			conn.setConnectTimeout(getConnectTimeOut());
		
		return conn;
	}
	

	public int getConnectTimeOut() {
		return connectTimeOut;
	}


	public void setConnectTimeOut(int connectTimeOut) {
		this.connectTimeOut = connectTimeOut;
	}


}
