/*
 * Opens StreamDataReaders over a StreamSource, either passing IOException on or turning it into an
 * IllegalStateException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ReaderProvider implements ReaderSource {

    private StreamSource source;

    public ReaderProvider(StreamSource source) {
        this.source = source;
    }

    @Override
    public final DataReader openReader() throws IOException {
        return new StreamDataReader(source.open());
    }

    @Override
    public final DataReader openReaderUnchecked() {
        try {
            return new StreamDataReader(source.open());
        } catch (IOException e) {
            // Only the message is kept; the original exception is not attached as the cause.
            throw new IllegalStateException(e.getMessage());
        }
    }
}
