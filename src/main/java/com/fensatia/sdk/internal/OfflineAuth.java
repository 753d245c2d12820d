package com.fensatia.sdk.internal;

/**
 * An auth received offline, answered with an OTP.
 */
public interface OfflineAuth extends com.fensatia.sdk.Auth {
}
