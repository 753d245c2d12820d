/*
 * Contract that maps a byte array, read from a given offset, to a byte array.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface ByteArrayTransformer {
    byte[] transform(byte[] data, int offset) throws IOException;
}
