/*
 * Plain holder of two public, mutable string fields with no behaviour.
 */
package com.fensatia.sdk.internal;

public final class Info {
    public java.lang.String setY;
    public java.lang.String getDrawableState;
}
