package com.fensatia.sdk.internal;

/**
 * The server session of an answered auth, completed by its response or failed by an error.
 */
public interface AuthSession {
    String getServiceId();

    String getId();

    /**
     * Ends the session for a response; fail ends it with the given error.
     */
    void complete();

    void fail(com.fensatia.sdk.Error error);
}
