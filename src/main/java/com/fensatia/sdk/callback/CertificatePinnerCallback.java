package com.fensatia.sdk.callback;

import com.fensatia.sdk.CertificatePinner;
import com.fensatia.sdk.Service;

/**
 * An interface, implemented by classes which should be notified of the result of pinning certain 
 * certificates.
 */
public interface CertificatePinnerCallback {

	/**
	 * Called when the certificate pinner is ready.
	 * @param service the service which was operated upon
	 * @param certificatePinner the certificate pinner, ready for use.
	 */
	void onSuccess(Service service, CertificatePinner certificatePinner);
	
	/**
	 * Called when retrieval of certificates failed.
	 * @param service the service which was operated upon
	 * @param error the error that occurred
	 */
	void onError(Service service, com.fensatia.sdk.Error error);

}
