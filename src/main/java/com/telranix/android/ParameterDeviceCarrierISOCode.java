/*
 * Reports the network country ISO code from the TelephonyManager passed in; error() always returns
 * null because no failure is tracked.
 */
package com.telranix.android;

import android.telephony.TelephonyManager;

class ParameterDeviceCarrierISOCode implements NativeParameter {
    private final TelephonyManager telephonyManager; // Service that knows about SIMs and such

    public ParameterDeviceCarrierISOCode(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        String networkCountryIso = null;
        // A null manager yields a null result rather than an exception, so callers must expect
        // null here.
        if (telephonyManager != null)
            networkCountryIso = telephonyManager.getNetworkCountryIso();
        return networkCountryIso;
    }

    @Override
    public int index() {
        return 85;
    }
}
