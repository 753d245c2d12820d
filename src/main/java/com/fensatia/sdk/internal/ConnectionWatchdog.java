/*
 * Relays the base watchdog's timeout to a listener: onTimeout only calls onWatchdogExpired on the
 * listener given at construction.
 */
package com.fensatia.sdk.internal;

public final class ConnectionWatchdog extends Watchdog {
    private final WatchdogListener visibility;

    public ConnectionWatchdog(WatchdogListener profile) {
        // The name is suffixed with the creation time in milliseconds.
        super(15000L, "DalsalioWatchdog-" + java.lang.System.currentTimeMillis());
        this.visibility = profile;
    }

    @Override
    public final void onTimeout() {
        this.visibility.onWatchdogExpired();
    }
}
