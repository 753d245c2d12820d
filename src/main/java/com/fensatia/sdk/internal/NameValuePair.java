package com.fensatia.sdk.internal;

/**
 * Mutable holder for a name and a value. Either field may be null.
 */
public final class NameValuePair {
    public java.lang.String name;
    public java.lang.String value;
}
