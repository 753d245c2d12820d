package com.fensatia.sdk.internal;

/**
 * Runs work on the thread it stands for: the SDK's background thread or the main thread.
 */
public interface Dispatcher {
    /**
     * Nothing comes back to the caller; results must be passed on inside the runnable.
     */
    void dispatch(Runnable runnable);
}
