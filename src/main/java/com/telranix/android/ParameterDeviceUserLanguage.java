/*
 * Reports the language code of the default Locale, such as "en"; there is no failure path, so
 * error() always returns null.
 */
package com.telranix.android;

import java.util.Locale;

class ParameterDeviceUserLanguage implements NativeParameter {
    public ParameterDeviceUserLanguage() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public int index() {
        return 32;
    }
}
