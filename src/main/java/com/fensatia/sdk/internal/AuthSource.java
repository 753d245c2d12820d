/*
 * Supplies the collaborators an auth flow needs; AuthExecutor.execute takes its InvocationAction
 * from getCount and its Acquirer from getAcquire.
 */
package com.fensatia.sdk.internal;

public interface AuthSource {
    Gateway getOutput();

    InvocationAction getCount();

    SyncRetryDelay getSuggestedMinimum();

    SyncRetries getContentDesc();

    Acquirer getAcquire();

    SyncTimeout getDuplicateState();

    TouchFocus getTouchFocus();

    AppPinCallback getPinCallback();

    FitFlags getFitFlags();
}
