package com.fensatia.sdk.callback;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Service;

/**
 * Used to process the outcome of {@link Auth} message processing.
 */
public interface AuthAnswerCallback {
	
	/**
	 * Reports that the {@link Auth} message was processed successfully.
	 * 
	 * @param messagingService the messaging service instance that received the Auth message.
	 * @param auth the user's reply to the {@link Auth} message.
	 */
	void onSuccess(final Service messagingService, final Auth auth);
	
	/**
	 * Reports the error that occurred while processing an {@link Auth} message.
	 * 
	 * @param messagingService the messaging service instance that received the Auth message.
	 * @param error the error that occurred while processing the {@link Auth} message.
	 * @param auth the user's reply to the {@link Auth} message.
	 */
	void onError(final Service messagingService, final com.fensatia.sdk.Error error, final Auth auth);

}
