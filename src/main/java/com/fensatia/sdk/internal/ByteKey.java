/*
 * Represents a primitive encoded value that holds a raw byte array. It prints as hex, and it
 * hashes and compares by the array's contents. It writes itself through EncodingWriter with the
 * number 21, the same number its FACTORY is registered under, and that FACTORY turns decoded
 * contents back into a ByteKey through wrap.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteKey extends EncodedValue implements StringValue {
    /**
     * Rebuilds a value from decoded octet contents by wrapping their bytes in a DefaultByteKey,
     * using the same number 21 that encode writes.
     */
    static final TypeFactory FACTORY = new TypeFactory(ByteKey.class, 21) {
        @Override // com.fensatia.sdk.internal.TypeFactory
        public final EncodedValue fromContents(OctetContents octetContents) {
            return ByteKey.wrap(octetContents.bytes);
        }
    };
    /**
     * Stored as passed in, not copied, so later changes to the caller's array also change this
     * value's hex form, hash and equality.
     */
    final byte[] bytes;

    public ByteKey(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override // com.fensatia.sdk.internal.StringValue
    public final java.lang.String getString() {
        return HexEncoder.encode(this.bytes);
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final int encodedLength(boolean z) {
        return EncodingWriter.encodingLength(z, this.bytes.length);
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final int hashCode() {
        return ByteHasher.hash(this.bytes);
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final boolean isConstructed() {
        return false;
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final boolean valueEquals(EncodedValue encodedValue) {
        if (!(encodedValue instanceof ByteKey)) {
            return false;
        }
        // Equal only to another ByteKey whose bytes match in length and order; the concrete
        // subclass does not matter.
        return Arrays.equals(this.bytes, ((ByteKey) encodedValue).bytes);
    }

    public static ByteKey wrap(byte[] bArr) {
        return new DefaultByteKey(bArr);
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final void encode(EncodingWriter encodingWriter, boolean z) throws IOException {
        encodingWriter.writeEncoding(z, 21, this.bytes);
    }
}
