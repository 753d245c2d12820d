/*
 * Reports the network operator name from the TelephonyManager passed in; error() always returns
 * null because no failure is tracked.
 */
package com.telranix.android;

import android.telephony.TelephonyManager;

class ParameterDeviceCarrierName implements NativeParameter {
    private final TelephonyManager telephonyManager; // Service that knows about SIMs and such

    public ParameterDeviceCarrierName(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        String networkOperator = null;
        // A null manager yields a null result rather than an exception, so callers must expect
        // null here.
        if (telephonyManager != null)
            networkOperator = telephonyManager.getNetworkOperatorName();
        return networkOperator;
    }

    @Override
    public int index() {
        return 84;
    }
}
