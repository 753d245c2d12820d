/*
 * A persistent parameter whose get() always returns null. errorStatus is never set away from 0, so
 * error() also always returns null.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;

class ParameterSha1SimSerialNumber extends PersistentNativeParameter {
    private int errorStatus;     // 0 = no error

    public ParameterSha1SimSerialNumber(Context context, PersistentStorage storage) {
        super(context, storage);
        errorStatus = 0;
    }

    @Override
    public Integer error() {
        return (errorStatus != 0) ? errorStatus : null;
    }

    @SuppressLint("HardwareIds")
    @Override
    public String get() {
        return null;
    }

    @Override
    public int index() {
        return 91;
    }
}
