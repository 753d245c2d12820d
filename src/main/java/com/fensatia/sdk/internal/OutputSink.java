/*
 * Write, flush, close and reset operations for a stream of arbitrary objects.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface OutputSink {
    void closeStream() throws IOException;

    void flushBuffer() throws IOException;

    void reset();

    void write(Object b) throws IOException;
}
