package com.fensatia.sdk.internal;

/**
 * Mutable single string holder.
 */
public final class StringHolder {

    public java.lang.String value;
}
