/*
 * Reports the collector's own version from CollectorUtils.getVersion; there is no failure path, so
 * error() always returns null.
 */
package com.telranix.android;

class ParameterNativeCollectorVersion implements NativeParameter {
    public ParameterNativeCollectorVersion() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        return CollectorUtils.getVersion();
    }

    @Override
    public int index() {
        return 97;
    }
}
