package com.fensatia.sdk.internal;

/**
 * Mutable scratch state with public fields and no invariants.
 */
public final class DecodeState {
    public int index;
    public int length;
    public char firstChar;
    public int offset;
    public int step;
    public int position;
    public char secondChar;
}
