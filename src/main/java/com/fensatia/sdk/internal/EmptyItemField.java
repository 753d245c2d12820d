/*
 * Singleton value that encodes as tag 5 with zero content bytes and is never constructed.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Shared value encoded as tag 5 with empty contents.
 */
public final class EmptyItemField extends NullValue {

    public static final EmptyItemField INSTANCE = new EmptyItemField();
    private static final byte[] EMPTY_BYTES = new byte[0];

    private EmptyItemField() {
    }

    @Override
    public final int encodedLength(boolean z) {
        // The encoded length covers only the tag and length header when z is true, since the
        // content length is 0.
        return EncodingOutput.encodedLength(z, 0);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(EncodingOutput out, boolean z) throws IOException {
        out.writeEncoded(z, 5, EMPTY_BYTES);
    }
}
