/*
 * An IOException that keeps an optional cause in its own field and reports it through getCause.
 * The one-argument constructor leaves that cause null.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ProtocolIOException extends IOException {
    private Throwable cause;

    public ProtocolIOException(java.lang.String string, Throwable throwable) {
        super(string);
        this.cause = throwable;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public ProtocolIOException(java.lang.String string) {
        super(string);
    }
}
