/*
 * Answers whether the device has network access and pushes connectivity-change broadcasts to a
 * listener. isConnected accepts any active network first, and otherwise falls back to checking the
 * Wi-Fi and mobile networks one by one. register attaches a ConnectivityReceiver, which on each
 * matching broadcast reports the airplane-mode setting together with a fresh isConnected result.
 */
package com.fensatia.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public final class ConnectivityChecker implements ConnectivityMonitor {
    private static final IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    private final ConnectivityManager connectivityManager;
    final Context context;

    public ConnectivityChecker(Context context2) {
        this.context = context2;
        this.connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
    }

    @Override
    public final boolean isConnected() {
        // getSystemService can return null, and in that case the device is always reported
        // offline.
        if (this.connectivityManager == null) {
            return false;
        }
        if (!hasActiveNetwork()) {
            return isMobileOrWifiConnected();
        }
        return true;
    }

    private boolean hasActiveNetwork() {
        if (this.connectivityManager.getActiveNetworkInfo() != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void register(ConnectivityMonitor.Listener listener) {
        // Each call registers one more receiver, so calling this twice delivers every change to
        // both listeners.
        this.context.registerReceiver(new ConnectivityReceiver(listener), connectivityFilter);
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        private final ConnectivityMonitor.Listener listener;

        public ConnectivityReceiver(ConnectivityMonitor.Listener listener) {
            this.listener = listener;
        }

        private boolean isAirplaneModeOn() {
            // A missing setting reads as 0, which counts as airplane mode off.
            if (Settings.Global.getInt(ConnectivityChecker.this.context.getContentResolver(), "airplane_mode_on", 0) != 0) {
                return true;
            }
            return false;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Other or missing actions are ignored, so the listener only hears about connectivity
            // changes.
            if (intent == null || intent.getAction() == null || !intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                return;
            }
            this.listener.onConnectivityChanged(isAirplaneModeOn(), ConnectivityChecker.this.isConnected());
        }
    }

    private boolean isMobileOrWifiConnected() {
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        boolean z = false;
        // 1 = TYPE_WIFI, 0 = TYPE_MOBILE
        NetworkInfo networkInfo = connectivityManager2.getNetworkInfo(1);
        NetworkInfo networkInfo2 = connectivityManager2.getNetworkInfo(0);
        // Wi-Fi is checked first: a connected or connecting Wi-Fi network returns true whatever
        // the mobile state is. Otherwise the mobile network decides, and a null entry counts as
        // disconnected.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            if (networkInfo2 != null && networkInfo2.isConnectedOrConnecting()) {
                z = true;
            }
            return z;
        }
        return true;
    }
}
