/*
 * Runs doWork on its own thread once per period, using two flags and a lock object shared between
 * callers and the worker. running keeps the worker loop alive. armed decides whether the wait that
 * just ended counts as a full period. wakeUp and stop clear armed and notify the lock, so the
 * worker leaves its wait early and skips that run. start creates the thread. stop also clears
 * running and, unless it is called from the worker itself, joins the worker.
 */
package com.fensatia.sdk.internal;

public abstract class PeriodicTask implements Runnable
{
    private Flag running;
    private Flag armed;
    private long periodMillis;
    private java.lang.Object lock;
    private java.lang.Thread thread;
    private java.lang.String threadName;

    /**
     * Leaves the task stopped but armed. threadName stays null until the public constructor sets
     * it.
     */
    private PeriodicTask(final long n) {
        this.running = new Flag();
        this.armed = new Flag();
        this.lock = new java.lang.Object();
        this.thread = null;
        this.threadName = null;
        this.periodMillis = n;
        this.running.clear();
        this.armed.set();
    }

    public PeriodicTask(final long n, final java.lang.String str) {
        this(n);
        this.threadName = str;
    }

    private synchronized void awaitThread() throws InterruptedException {
        this.stopThread();
    }

    public abstract void doWork();

    private synchronized void stopThread() throws InterruptedException {
        // Does nothing if no thread was ever created or if the task is already stopped.
        if (this.thread == null) {
            return;
        }
        if (!this.running.isSet()) {
            return;
        }
        this.running.clear();
        this.armed.clear();
        synchronized (this.lock) {
            this.lock.notify();
        }
        // Joining from the worker thread itself would wait forever for its own end, so that case
        // returns without joining.
        if (!java.lang.Thread.currentThread().equals(this.thread)) {
            this.thread.join();
        }
    }

    /**
     * Wakes the worker so that it skips the pending run and starts a new period.
     */
    public final synchronized void wakeUp() {
        this.armed.clear();
        synchronized (this.lock) {
            this.lock.notify();
        }
    }

    public final synchronized void start() throws InterruptedException {
        // Stops and joins any running worker first, so a second start begins with a new thread and
        // a full period.
        this.awaitThread();
        if (!this.running.isSet()) {
            this.running.set();
            this.armed.set();
            if (this.threadName != null) {
                this.thread = new java.lang.Thread(this, this.threadName);
            }
            else {
                this.thread = new java.lang.Thread(this);
            }
            if (this.thread == null) {
                throw new IllegalThreadStateException("Could not create internal thread.");
            }
            this.thread.start();
        }
    }

    @Override
    public void run() {
        while (this.running.isSet()) {
            synchronized (this.lock) {
                try {
                    final long currentTimeMillis = java.lang.System.currentTimeMillis();
                    // The wait is recomputed after early wake-ups. With a 1000 ms period and a
                    // wake-up after 300 ms, it waits about 700 ms more, and it ends at once once
                    // armed is cleared.
                    for (long n = this.periodMillis; this.armed.isSet() && n > 0L; n = this.periodMillis + currentTimeMillis - java.lang.System.currentTimeMillis()) {
                        this.lock.wait(n);
                    }
                }
                catch (Exception ex) {}
            }
            // Work only runs when the full period elapsed without being disarmed.
            if (this.armed.isSet()) {
                this.doWork();
            }
            // Re-arms whether or not work ran, so one wakeUp skips just a single run.
            this.armed.set();
        }
    }

    public final synchronized void stop() throws InterruptedException {
        this.awaitThread();
    }
}
