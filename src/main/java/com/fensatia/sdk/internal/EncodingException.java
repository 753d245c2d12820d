/*
 * A checked exception that carries only a message, used for encoding failures.
 */
package com.fensatia.sdk.internal;

public final class EncodingException extends Exception {
    public EncodingException(java.lang.String str) {
        super(str);
    }
}
