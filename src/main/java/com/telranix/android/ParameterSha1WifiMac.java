/*
 * get() always returns null, and errorStatus stays 0, so error() always returns null too.
 */
package com.telranix.android;

class ParameterSha1WifiMac implements NativeParameter {
    private int errorStatus;     // 0 = no error

    public ParameterSha1WifiMac() {
        errorStatus = 0;
    }

    @Override
    public Integer error() {
        return (errorStatus != 0) ? errorStatus : null;
    }

    @Override
    public String get() {
        return null;
    }

    @Override
    public int index() {
        return 88;
    }
}
