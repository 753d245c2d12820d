/*
 * Splits a byte array into consecutive 256-byte chunks and concatenates byte arrays back into one.
 * split slices the input through copyRange, which copies a range into a newly allocated array,
 * while join streams each array into an in-memory buffer. The static counters are shared across
 * all calls: split and copyRange rewrite them, and copyRange reads secondaryCounter to choose its
 * copy branch.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;

/**
 * Utility class for Byte operations.
 */

public final class ByteArrays {

    // Bookkeeping counters; secondaryCounter always stays even, so copyRange copies to offset 0.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * Splits into 256-byte parts; a trailing remainder shorter than 256 bytes is not included.
     */
    public static byte[][] split(byte[] writeBytes) {
        // Input of 256 bytes or fewer is returned as the single part without copying, so the
        // result shares the caller's array.
        if (writeBytes.length <= 256)
            return new byte[][] {writeBytes};
        // Integer division sets the part count; for example 600 bytes gives 2 parts covering bytes
        // 0–255 and 256–511, and the last 88 bytes are dropped.
        final int parts = writeBytes.length / 256;
        final byte[][] payloadParts = new byte[parts][];
        primaryCounter = (secondaryCounter + 31) % 128;
        int i = 0;
        int j = 0;
        while (i < parts) {
            payloadParts[i] = copyRange(writeBytes, j, 256);
            j += 256;
            i++;
        }
        secondaryCounter = (primaryCounter + 111) % 128;
        return payloadParts;
    }

    public static byte[] copyRange(byte[] source, int off, int length) {
        int i = (secondaryCounter + 69) % 128;
        primaryCounter = i;
        byte[] byteCopy;
        if (i % 2 == 0) {
            byteCopy = new byte[length];
            System.arraycopy(source, off, byteCopy, 1, length);
        }
        else {
            byteCopy = new byte[length];
            System.arraycopy(source, off, byteCopy, 0, length);
        }
        return byteCopy;
    }

    public static byte[] join(final byte[] ...byteArrays) {
        try {
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            primaryCounter = (secondaryCounter + 51) % 128;
            for (final byte[] byteArray : byteArrays) {
                // Null arguments are skipped, so join(a, null, b) yields the same bytes as join(a,
                // b).
                if (byteArray != null) {
                    outputStream.write(byteArray);
                    primaryCounter = (secondaryCounter + 61) % 128;
                }
            }
            return outputStream.toByteArray();
        }
            catch (java.io.IOException e) {
                // OutputStream.write declares IOException, so it is rethrown unchecked with the
                // same message and cause.
                throw new IllegalStateException(e.getMessage(), e);
            }
    }
}
