package com.fensatia.sdk.internal;

/**
 * An unchecked SDK failure that carries a message, or nothing, and no cause.
 */
public final class SdkRuntimeException extends RuntimeException {

    public SdkRuntimeException(String message) {
        super(message);
    }

    public SdkRuntimeException() {
    }
}
