/*
 * Declares an empty final class with no members.
 */
package com.fensatia.sdk.internal;

public final class CertificatePinner {
}
