/*
 * Hands out a byte array through a single getter.
 */
package com.fensatia.sdk.internal;

public interface ByteProvider {
    byte[] getBytes();
}
