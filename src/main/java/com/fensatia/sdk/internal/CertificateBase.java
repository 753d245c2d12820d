/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.fensatia.sdk.internal;

public abstract class CertificateBase {
}
