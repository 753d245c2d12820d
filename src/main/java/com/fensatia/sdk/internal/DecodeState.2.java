package com.fensatia.sdk.internal;

/**
 * Mutable holder of decoder fields, shared by callers without synchronisation.
 */
public final class DecodeState {

    public int offset;

    public byte[] buffer;

    public int bitCount;

    public int length;

    public long position;

    public boolean flag;

    public byte[] data;

    public long value;

    public long number;

    public java.lang.String text;

    public byte tag;
}
