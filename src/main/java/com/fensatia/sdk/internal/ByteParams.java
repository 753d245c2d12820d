package com.fensatia.sdk.internal;

// Mutable holder for a byte array
public final class ByteParams {
    /**
     * The array is public and not copied, so holders share it.
     */
    public byte[] bytes;
}
