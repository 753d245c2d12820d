/*
 * Supplies a list of X.509 certificates, the form PinnedSecureTransport's constructor takes.
 */
package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.List;

public interface CertificateSource {

    List<X509Certificate> getCertificates();

}
