package com.fensatia.sdk.internal;

/**
 * A holder of three strings with no accessors; all fields start as null.
 */
public final class StringHolder {

    public java.lang.String first;

    public java.lang.String second;

    public java.lang.String third;

}
