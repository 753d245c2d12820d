package com.fensatia.sdk.internal;

/**
 * Mutable scratch state with public fields and no invariants, shared by callers without
 * synchronisation.
 */
public final class DecodeState {
    public int index;
    public int length;
    public char firstChar;
    public int offset;
    public int step;
    public int position;
    public char secondChar;
    public byte[] buffer;
    public int bitCount;
    public boolean flag;
    public byte[] data;
    public long value;
    public long number;
    public java.lang.String text;
    public byte tag;
}
