package com.fensatia.sdk.internal;

/**
 * Holds binary data in its own array, apart from the caller's.
 */
public final class BinaryData implements EncodedValue {

    public byte[] data;

    /**
     * Copies the first count bytes into a new array. count must lie between 0 and the length of
     * array, or arraycopy throws.
     */
    private BinaryData(byte[] array, int count) {
        data = new byte[count];
        System.arraycopy(array, 0, data, 0, count);
    }

    public BinaryData(byte[] payload) {
        // Copies the whole payload, so later changes to the caller's array do not reach data; a
        // null payload throws NullPointerException.
        this(payload, payload.length);
    }
}
