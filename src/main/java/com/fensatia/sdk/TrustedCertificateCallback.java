package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.Set;

/**
 * A {@link TrustedCertificateCallback} should be implemented by classes wishing to be notified of
 * trusted certificates.
 */
public interface TrustedCertificateCallback {
	
	/**
	 * Called when the certificate check completes.
	 * 
	 * @param certificates the trusted certificates.
	 */
	void onComplete(Set<Certificate> certificates);

}
