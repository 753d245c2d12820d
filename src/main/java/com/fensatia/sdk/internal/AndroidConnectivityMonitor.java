/*
 * Reports connectivity from the platform's active network, read fresh on each call with nothing
 * cached.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network from ConnectivityManager, which needs ACCESS_NETWORK_STATE.
 */
public final class AndroidConnectivityMonitor implements ConnectivityMonitor {
    private final ConnectivityManager manager;

    public AndroidConnectivityMonitor(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public boolean isConnected() {
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, which counts as not
        // connected.
        return info != null && info.isConnected();
    }
}
