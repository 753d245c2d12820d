/*
 * Mutable holder pairing two characters with their indexes; it has no logic.
 */
package com.fensatia.sdk.internal;

public final class EdgeEffectColor {
    public char firstChar;
    public int firstIndex;
    public char secondChar;
    public int secondIndex;
}
