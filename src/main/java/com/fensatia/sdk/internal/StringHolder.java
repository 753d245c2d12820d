package com.fensatia.sdk.internal;

/**
 * Mutable string holder: one value, or three strings with no accessors; all fields start as null.
 */
public final class StringHolder {

    public java.lang.String value;

    public java.lang.String first;

    public java.lang.String second;

    public java.lang.String third;
}
