/*
 * StorageException subtype with an optional message and no state of its own.
 */
package com.fensatia.sdk.internal;

public final class ClickableException extends StorageException {
    public ClickableException(String message) {
        super(message);
    }

    public ClickableException() {
    }
}
