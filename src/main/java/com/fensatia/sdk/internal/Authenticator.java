package com.fensatia.sdk.internal;

/**
 * Answers the auths of the SDK's server.
 */
public interface Authenticator {
}
