/*
 * Holds one Handler bound to the Looper of the thread that constructs it, so a runner must be
 * built on a Looper thread. postDelayed queues tasks and cancelPending drops every queued one.
 */
package app.ui;

import android.os.Handler;

public class DelayedTaskRunner {
    public Handler handler = null;

    public DelayedTaskRunner() {
        this.handler = new Handler();
    }

    public Handler getHandler() {
        return this.handler;
    }

    public void postDelayed(long delayMillis, Runnable task) {
        if (this.handler != null) this.handler.postDelayed(task, delayMillis);
    }

    public void cancelPending() {
        if (this.handler != null) this.handler.removeCallbacksAndMessages(null);
    }
}
