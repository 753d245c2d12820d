package com.fensatia.sdk.internal;

/**
 * An auth received by push from the SDK's server.
 */
public interface PushAuth extends com.fensatia.sdk.Auth {
}
