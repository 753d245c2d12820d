package com.fensatia.sdk.internal;

/**
 * Whether the device has a data connection now.
 */
public interface ConnectivityMonitor {
    boolean isConnected();
}
