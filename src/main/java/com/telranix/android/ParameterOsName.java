/*
 * Always reports the constant "android" as the OS name; error() always returns null.
 */
package com.telranix.android;

class ParameterOsName implements NativeParameter {
    public ParameterOsName() {
    }

    @Override
    public Integer error() {
        return null;
    }

    @Override
    public String get() {
        return "android";
    }

    @Override
    public int index() {
        return 99;
    }
}
