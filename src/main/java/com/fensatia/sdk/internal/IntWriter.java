package com.fensatia.sdk.internal;

final class IntWriter {
    // Feeds the int to the digest in big-endian byte order.
    public static void writeInt(int value, Digest digest) {
        // Example: 0x01020304 feeds the bytes 01, 02, 03, 04 in that order.
        digest.update((byte) (value >>> 24));
        digest.update((byte) (value >>> 16));
        digest.update((byte) (value >>> 8));
        digest.update((byte) value);
    }

    public IntWriter() {
    }
}
