/*
 * Contract for a named byte sink that takes slice writes, can be reset and reports lengths.
 */
package com.fensatia.sdk.internal;

public interface ByteStream {
    int length();

    int length(byte[] bArr, int i);

    void reset();

    void reset(byte b);

    java.lang.String name();

    void write(byte[] bArr, int i, int i2);
}
