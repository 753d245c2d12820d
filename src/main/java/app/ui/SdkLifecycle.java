package app.ui;

import sdk.core.Tracker;

/**
 * Once the SDK is set up, the analytics events left from earlier runs are sent.
 */
public class SdkLifecycle {

    public static void start() {
        // Sends the events the tracker kept from earlier runs.
        Tracker.getInstance().sendPendingEvents();
    }
}
