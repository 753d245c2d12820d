/*
 * Unchecked exception that carries only a message.
 */
package com.fensatia.sdk.internal;

public final class TransitionNameException extends RuntimeException {
    public TransitionNameException(java.lang.String message) {
        super(message);
    }
}
