/*
 * Runs a chain of tasks linked in both directions, with each task's own work in perform(). then()
 * builds the chain, and run() on any task walks back through previous until it reaches the first
 * task, which runs itself. The first task runs unless its TaskGuard refuses, on its TaskQueue if
 * one is set. proceed() then hands control forward through runNext, which unlinks each finished
 * step. fail() sends an error down the remaining links instead.
 */
package com.fensatia.sdk.internal;

abstract class ChainedTask implements Runnable {
    private static int sign;
    private static int seed = 1;

    /**
     * Forward link set by then(); runNext and fail clear it once control or the error has been
     * passed on.
     */
    protected ChainedTask next;
    protected TaskQueue queue;
    /**
     * While set, run() delegates backward instead of performing.
     */
    protected ChainedTask previous;
    protected TaskGuard canceller;
    /**
     * Value handed over by the preceding task's runNext; proceed() passes null.
     */
    protected java.lang.Object input;
    /**
     * Set by manualProceed(); when true, no automatic proceed() follows perform().
     */
    protected boolean value;

    public ChainedTask() {}

    // Links the first task to the second one and returns the second.
    public static java.lang.Object linkTasks(java.lang.Object[] objArr, int i, int i2, int i3) {
        ChainedTask chainedTask = (ChainedTask) objArr[0];
        ChainedTask chainedTask2 = (ChainedTask) objArr[1];
        int i4 = seed;
        sign = (i4 + 125) % 128;
        chainedTask.next = chainedTask2;
        chainedTask2.previous = chainedTask;
        sign = (i4 + 19) % 128;
        return chainedTask2;
    }

    public final void runNext(java.lang.Object input) {
        int i = sign;
        int i1 = i + 89;
        seed = i1 % 128;
        l1: {
            if (i1 % 2 == 0) {
                ChainedTask nextTask = this.next;
                int i2 = 52 / 0;
                if (nextTask == null) {
                    break l1;
                }
            } else if (this.next == null) {
                break l1;
            }
            i += 75;
            seed = i % 128;
            ChainedTask nextTask = this.next;
            // Cleared first so that nextTask.run() performs itself rather than walking back to
            // this task.
            nextTask.previous = null;
            nextTask.input = input;
            nextTask.run();
            // After this, a later proceed() on this task finds no successor and does nothing.
            this.next = null;
        }
        int i2 = seed + 31;
        sign = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void proceed() {
        sign = (seed + 101) % 128;
        runNext((java.lang.Object) null);
        int i = seed + 99;
        sign = i % 128;
        if (i % 2 != 0) {
            int i1 = 59 / 0;
        }
    }

    /**
     * Puts chainedTask after this task and returns it, so a.then(b).then(c) yields c; c.run() then
     * walks back to a.
     */
    public final ChainedTask then(ChainedTask chainedTask) {
        try {
            java.lang.Object[] os = {this, chainedTask};
            java.lang.Class[] cs = {java.lang.Object.class};
            return (ChainedTask) linkTasks(os, 493346945, -493346945,
                    (Integer) java.lang.System.class.getMethod("identityHashCode", cs).invoke(null, this));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void run() {
        // The chain is started from its first task.
        ChainedTask previous = this.previous;
        if (previous != null) {
            int i = sign + 103;
            seed = i % 128;
            if (i % 2 == 0) {
                previous.run();
                int i1 = 23 / 0;
            } else {
                previous.run();
            }
            return;
        }
        TaskGuard canceller = this.canceller;
        // A null guard allows running; a refusing guard skips perform() but still proceeds, so
        // later tasks still run.
        if (canceller == null || canceller.allowsRun()) {
            TaskQueue queue = this.queue;
            if (queue != null) {
                // perform and the automatic proceed go to the queue together, and this method
                // returns without running them itself.
                queue.post(new Runnable() {
                    private static int seed = 0;
                    private static int sign = 1;

                    @Override
                    public final void run() {
                        seed = (sign + 123) % 128;
                        ChainedTask.this.perform();
                        ChainedTask chainedTask = ChainedTask.this;
                        if (!chainedTask.value) {
                            chainedTask.proceed();
                            sign = (seed + 39) % 128;
                        }
                    }
                });
                return;
            }
            perform();
            if (!this.value) {
                proceed();
                sign = (seed + 71) % 128;
            }
        } else {
            proceed();
            sign = (seed + 71) % 128;
        }
        sign = (seed + 117) % 128;
    }

    // The task proceeds to the next one by itself instead of automatically after perform().
    public final ChainedTask manualProceed() {
        int i = seed + 1;
        sign = i % 128;
        int i1 = i % 2;
        this.value = true;
        return this;
    }

    public final ChainedTask setQueue(TaskQueue accessor) {
        int i = seed + 45;
        sign = i % 128;
        if (i % 2 != 0) {
            this.queue = accessor;
            int i1 = 55 / 0;
        } else {
            this.queue = accessor;
        }
        return this;
    }

    public final ChainedTask setCanceller(TaskGuard canceller2) {
        int i = seed + 83;
        sign = i % 128;
        if (i % 2 != 0) {
            this.canceller = canceller2;
            int i1 = 82 / 0;
        } else {
            this.canceller = canceller2;
        }
        return this;
    }

    public void fail(com.fensatia.sdk.Error e) {
        // The next task's own fail() carries the error further down, so the whole remaining chain
        // is reached and unlinked.
        ChainedTask nextTask = this.next;
        if (nextTask != null) {
            nextTask.fail(e);
            this.next = null;
            sign = (seed + 71) % 128;
        }
        sign = (seed + 35) % 128;
    }

    /**
     * Subclass work for this step.
     */
    public abstract void perform();

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
