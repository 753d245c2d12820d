package com.fensatia.sdk.internal;

/**
 * An unchecked SDK failure that carries only a message and no cause.
 */
final class SdkRuntimeException extends RuntimeException {

    public SdkRuntimeException(String message) {
        super(message);
    }
}
