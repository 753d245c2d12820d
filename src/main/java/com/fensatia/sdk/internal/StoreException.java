/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.fensatia.sdk.internal;

public final class StoreException extends RuntimeException {
    public StoreException(java.lang.String str) {
        super(str);
    }
}
