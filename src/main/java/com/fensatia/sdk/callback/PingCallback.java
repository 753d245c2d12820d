package com.fensatia.sdk.callback;

import com.fensatia.sdk.Service;

/**
 * Signals to the ping initiator that the ping operation has completed;
 * the result of ping has been received.
 *
 */
@Deprecated
public interface PingCallback {
	
	/**
	 * Signals to the ping initiator that the ping request has completed 
	 * and that the result was successful.
	 * @param Service the Service which received the ping result.
	 */
	void onSuccess(Service Service);
	
	
	/**
	 * Signals to the ping initiator that the Ping request has completed 
	 * and that an error occurred. 
	 * @param Service the Service which received the error.
	 * @param error the error that occurred.
	 */
	void onError(Service Service, com.fensatia.sdk.Error error);
	

}
