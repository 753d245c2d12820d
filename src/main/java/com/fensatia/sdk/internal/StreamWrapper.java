/*
 * Adapts a CapturingInputStream to BodySource. Both read methods turn stream.readBytes() into a
 * ByteArrayBody, and getStream returns the wrapped stream itself.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public final class StreamWrapper implements BodySource {
    public StreamWrapper(CapturingInputStream delegate) {
        this.stream = delegate;
    }

    @Override
    public final Body readAll() throws IOException {
        return new ByteArrayBody(stream.readBytes());
    }

    @Override
    public final Body readAllUnchecked() {
        // Same as readAll, but an IOException is wrapped in SdkRuntimeException with the original
        // kept as cause, so callers handle no checked exception.
        try {
            return new ByteArrayBody(stream.readBytes());
        } catch (IOException e) {
            throw new SdkRuntimeException("IOException converting stream to byte array: " +
                    e.getMessage(), e);
        }
    }

    @Override
    public final InputStream getStream() {
        return stream;
    }

    private CapturingInputStream stream;
}
