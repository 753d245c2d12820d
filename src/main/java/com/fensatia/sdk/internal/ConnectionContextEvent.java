/*
 * Callback through which a check reports an integer result, or a failure with or without a
 * message.
 */
package com.fensatia.sdk.internal;

public interface ConnectionContextEvent {
    void report(int result);

    void fail();

    void fail(java.lang.String message);
}
