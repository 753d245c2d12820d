/*
 * Concrete ByteStringValue that passes its bytes straight to the superclass constructor.
 */
package com.fensatia.sdk.internal;

public final class BytesContents extends ByteStringValue {
    public BytesContents(byte[] bytes) {
        super(bytes);
    }
}
