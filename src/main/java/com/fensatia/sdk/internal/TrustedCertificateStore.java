/*
 * Contract for testing a certificate for trust, listing the held certificates and registering a
 * callback.
 */
package com.fensatia.sdk.internal;

import java.security.cert.Certificate;
import java.util.Set;

public interface TrustedCertificateStore
{
	void setCallback(final com.fensatia.sdk.TrustedCertificateCallback callback);

	boolean isTrusted(final Certificate certificate);

	Set<Certificate> getCertificates();
}
