/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package com.fensatia.sdk.internal;

final class SafeException extends Exception {
    public SafeException(String message) {
        super(message);
    }

    public SafeException(String message, Exception cause) {
        super(message, cause);
    }
}
