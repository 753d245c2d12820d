/*
 * Unchecked exception that carries only a message and adds no fields or behavior.
 */
package com.fensatia.sdk.internal;

final class ConnectionContextAction extends RuntimeException {
    public ConnectionContextAction(java.lang.String message) {
        super(message);
    }
}
