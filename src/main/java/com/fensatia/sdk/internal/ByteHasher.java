package com.fensatia.sdk.internal;

import java.util.Arrays;

/**
 * Hashes and copies of byte arrays for the value classes; a null array hashes to 0 and copies to
 * null.
 */
public final class ByteHasher {

    private ByteHasher() {
    }

    public static int hash(byte[] bytes) {
        // Hashes by content, so arrays with equal bytes hash alike. A null array hashes to 0.
        return Arrays.hashCode(bytes);
    }

    public static byte[] copy(byte[] bytes) {
        // A byte array clone is a full copy, since bytes are plain values.
        return bytes == null ? null : bytes.clone();
    }

    /**
     * Keeps a copy, so later changes to the caller's array do not reach the holder.
     */
    public static byte[] wrap(byte[] bytes) {
        return copy(bytes);
    }
}
