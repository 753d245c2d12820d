/*
 * Abstract destination that accepts the slice of a buffer given by an offset and a length.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class ByteSink {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
