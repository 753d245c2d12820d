package com.fensatia.sdk;

import java.security.cert.Certificate;
import java.util.List;

/**
 * Provides access to the EM Cert and Id.
 */
public interface EmCert {
	/**
	 * @return the EM id
	 */
	String getEmCertId();

	/**
	 * @return the EM certificate chain
	 */
	List<Certificate> getCertificateChain();
}
