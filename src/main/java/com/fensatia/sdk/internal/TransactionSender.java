/*
 * Runs a worker thread that drains a shared Vector queue into a MessageWriter. enqueue appends
 * under the queue's lock and wakes the thread; run writes the elements present in oldest-first
 * order, wrapping either each write or the whole pass in writer.begin and writer.end, and then
 * waits for more. The thread loops while state reports running, and the first Exception stops it
 * after calling writer.onFailure.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class TransactionSender extends Thread {
    // when batched, one begin/end pair wraps everything drained in a single pass
    protected final boolean batched;
    /**
     * Started in the constructor; run loops only while it reports running.
     */
    RunState state = new RunState();
    MessageWriter writer;
    Vector queue = new Vector();

    public TransactionSender(MessageWriter writer, boolean batched) {
        super("DalsalioSender-" + System.currentTimeMillis());
        this.batched = batched;
        this.writer = writer;
        this.state.start();
    }

    // returns the queue size after adding
    public final int enqueue(Object obj) {
        int size;
        synchronized (this.queue) {
            this.queue.addElement(obj);
            // notify must be called while holding the queue's lock, which the synchronized block
            // provides.
            this.queue.notify();
            size = this.queue.size();
        }
        return size;
    }

    @Override
    public final void run() {
        try {
            while (this.state.isRunning()) {
                // The lock is held for the whole pass, so enqueue blocks until the writes finish
                // or the thread waits.
                synchronized (this.queue) {
                    int size = this.queue.size();
                    if (size > 0) {
                        if (this.batched) {
                            this.writer.begin();
                        }
                        while (size > 0) {
                            if (!this.batched) {
                                this.writer.begin();
                            }
                            try {
                                this.writer.write(this.queue.elementAt(0));
                            } finally {
                                // The element is removed even if write throws, so a failing
                                // element is not retried; the exception then ends the loop.
                                this.queue.removeElementAt(0);
                            }
                            if (!this.batched) {
                                this.writer.end();
                            }
                            size--;
                        }
                        if (this.batched) {
                            this.writer.end();
                        }
                    }
                    try {
                        // wait releases the lock until the next notify; on any wakeup the loop
                        // re-reads the queue size.
                        this.queue.wait();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            this.writer.onFailure();
        } catch (Throwable th) {
            throw th;
        }
    }
}
