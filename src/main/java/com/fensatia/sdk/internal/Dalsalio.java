/*
 * Forwards work to an Android Handler, so each Runnable given to dispatch is posted and later runs
 * on the thread that owns that handler's looper, in post order.
 */
package com.fensatia.sdk.internal;

import android.os.Handler;

public final class Dalsalio implements Dispatcher {
    // obfuscation branch counters
    private static int branchSeed = 1;
    private static int branchState;
    private final Handler handler;

    public Dalsalio(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatch(Runnable runnable) {
        int i = branchSeed + 97;
        branchState = i % 128;
        if (i % 2 != 0) {
            handler.post(runnable);
            int trap = 95 / 0;
            return;
        }
        handler.post(runnable);
    }
}
