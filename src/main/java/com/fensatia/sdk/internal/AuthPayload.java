package com.fensatia.sdk.internal;

/**
 * The payload reported when answering of a request starts.
 */
public final class AuthPayload {
    /**
     * Public and mutable; it stays null until it is set.
     */
    public String requestId;
}
