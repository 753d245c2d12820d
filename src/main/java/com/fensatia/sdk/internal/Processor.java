/*
 * Turns one Request into a Response; isReady reports readiness.
 */
package com.fensatia.sdk.internal;

public interface Processor {

    Response process(Request req) throws ValidationException, ProtocolException, PingCallback;

    boolean isReady();
}
