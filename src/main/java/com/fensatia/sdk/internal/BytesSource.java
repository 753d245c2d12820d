/*
 * Loads a byte array for a given name and input data, and may fail with IOException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface BytesSource {
    byte[] load(String name, byte[] data) throws IOException;
}
