/*
 * Logger subclass that only passes a byte array or a string to the matching superclass
 * constructor.
 */
package com.fensatia.sdk.internal;

public final class FallbackSuccess extends Logger {
    public FallbackSuccess(final byte[] bytes) {
        super(bytes);
    }
    public FallbackSuccess(final java.lang.String urlLink) {
        super(urlLink);
    }
}
