package com.fensatia.sdk.internal;

/**
 * Receives the events of the auth flow.
 */
public interface AuthEventListener {
    /**
     * Called with each event the auth flow reports.
     */
    void handleEvent(AuthFlow.Event event);
}
