package com.fensatia.sdk.callstoaction;

import com.fensatia.sdk.Service;

/**
 * Used to notify the provider of a {@link CallToActionService CallToActionService} about its outcome.
 *
 */
public interface CallToActionServiceCallback {

	/**
	 * Supplies the resulting CallToActionService instance.
	 * 
	 * @param service the service instance which is the source of any callstoaction.
	 * @param callToActionService the CallToActionService
	 */
	void onSuccess(Service service, CallToActionService callToActionService);
	
	/**
	 * Used to notify the providing operation of an error occurring while generating a 
	 * CallToActionService reference.
	 * 
	 * @param service the service instance which is the source of any callstoaction.
	 * @param error the error which occurred while providing a CallToActionService reference.
	 */
	void onError(Service service, com.fensatia.sdk.Error error);
}
