/*
 * Reports the device model from Build.MODEL; there is no failure path, so error() always returns
 * null.
 */
package com.telranix.android;

import android.os.Build;

class ParameterDeviceModel implements NativeParameter {
    public ParameterDeviceModel() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        return Build.MODEL;
    }

    @Override
    public int index() {
        return 29;
    }
}
