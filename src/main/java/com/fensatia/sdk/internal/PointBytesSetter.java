/*
 * Accepts a point's X and Y coordinates as byte arrays.
 */
package com.fensatia.sdk.internal;

public interface PointBytesSetter {
    void setX(byte[] x);
    void setY(byte[] y);
}
