/*
 * Subtype of SecureService that declares no members of its own.
 */
package com.fensatia.sdk.internal;

public interface CertificateSupplier extends SecureService {
}
