/*
 * Decompresses a whole byte array with InflaterImpl into memory and decodes the result as UTF-8
 * text, turning any IOException into an unchecked RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class InflateUtil {
    public static java.lang.String inflateToString(byte[] data) {
        try {
            StreamDecompressor decompressor = new InflaterImpl();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            decompressor.decompress(data, 0, data.length, out);
            return new java.lang.String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            // Only the exception's toString text is carried over; the original cause is not
            // chained.
            throw new RuntimeException(e.toString());
        }
    }
}
