/*
 * Only forwards a byte array or a string to the matching ConnectCallback constructor.
 */
package com.fensatia.sdk.internal;

public final class ByteOrStringValue extends ConnectCallback {
    public ByteOrStringValue(byte[] bArr) {
        super(bArr);
    }

    public ByteOrStringValue(java.lang.String str) {
        super(str);
    }
}
