/*
 * Derives one int from a byte array of any length, fixed at construction.
 */
package com.fensatia.sdk.internal;

public final class PackedValue {
    
    public PackedValue(byte[] packed) {
        if (packed.length == 1) {
            value = packed[0];
        } else if (packed.length >= 2) {
            // For example, {0, 1} gives 1 << 8 = 256; bytes after the second are ignored.
            value = packed[1] << (packed[0] + 8);
        } else {
            value = -1;
        }
    }

    public final int value;
}
