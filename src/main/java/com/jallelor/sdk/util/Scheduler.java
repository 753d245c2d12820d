package com.jallelor.sdk.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple scheduling utility for starting and cancelling code execution on a timer. The task is posted to the main thread each time the timer fires.
 *
 * Implemented using {@link Timer} and {@link TimerTask} instances.
 *
 */

public class Scheduler {
    private Timer timer;

    /**
     * @param delay The initial delay before first execution in milliseconds
     * @param repeat Whether the task should be repeated
     * @param runnable The runnable task to execute
     */
    public Scheduler(long delay, boolean repeat, final Runnable runnable) {
        // Each Scheduler gets its own Timer thread, which is stopped only by cancel().
        timer = new Timer();
        if (repeat) {
            // For a repeating task the delay is both the initial wait and the period. Each firing
            // is posted to the main thread, so the runnable never runs on the timer thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Utils.runOnMainThread(runnable);
                }
            }, delay, delay);
        } else {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Utils.runOnMainThread(runnable);
                }
            }, delay);
        }
    }

    public void cancel() {
        timer.cancel();
    }
}
