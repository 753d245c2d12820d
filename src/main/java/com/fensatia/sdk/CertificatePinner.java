package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.Set;

/**
 * The SDK's Certificate Pinner
 */
public interface CertificatePinner {
	/**
	 * The trusted certificates contains the certificate that the SDK 
	 * will trust.
	 * 
	 * @return the set of trusted certificates
	 * @deprecated Use getTrustedCertificates(TrustedCertificateCallback callback)
	 */
	@Deprecated
	Set<Certificate> getTrustedCertificates();

	/**
	 * Asynchronously returns the set of trusted certificates to the callback
	 *
	 * @param callback the callback to receive the results
	 */
	void getTrustedCertificates(TrustedCertificateCallback callback);

	/**
	 * Checks if the certificate is a trusted certificate.
	 *
	 * @param certificate the certificate to check
	 * @return true if the certificate is trusted
	 */
	boolean isTrustedCertificate(Certificate certificate);
}
