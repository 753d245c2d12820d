/*
 * Reports the user-visible Android release string from Build.VERSION.RELEASE; there is no failure
 * path, so error() always returns null.
 */
package com.telranix.android;

import android.os.Build;

class ParameterOsVersion implements NativeParameter {
    public ParameterOsVersion() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public int index() {
        return 100;
    }
}
