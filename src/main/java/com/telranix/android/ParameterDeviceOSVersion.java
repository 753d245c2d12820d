/*
 * Reports the build display string from Build.DISPLAY; there is no failure path, so error() always
 * returns null.
 */
package com.telranix.android;

import android.os.Build;

class ParameterDeviceOSVersion implements NativeParameter {
    public ParameterDeviceOSVersion() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        return Build.DISPLAY;
    }

    @Override
    public int index() {
        return 31;
    }
}
