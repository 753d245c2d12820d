package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * Allows a task to be executed at a later point in time.
 */
public interface DelayedTaskScheduler {

    /**
     * Schedules the specified task to run after the specified delay.
     *
     * @param delayInMillis the delay in milliseconds
     * @param task          the task to execute when the delay expires
     */
    void schedule(long delayInMillis, Task task);

    /**
     * Represents a task that can be scheduled into the future.
     */
    interface Task {

        /**
         * Executed after the delay configured in the schedule method.
         *
         * @param endpointId     the endpoint to which this message should be
         *                       delivered
         * @param headers        the headers of the message
         * @param passivePayload the passive payload of the message, if any
         */
        void run(String endpointId,
                 Map<String, String> headers,
                 PassivePayload passivePayload);
    }
}
