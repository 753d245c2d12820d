/*
 * Holds a primitive as raw bytes under tag number 20. It sizes and writes its encoding from those
 * bytes, compares and hashes by byte content, and shows itself as hex text through getString and
 * toString. The static PrimitiveType cache registers the class with tag 20. It rebuilds instances
 * from a ByteValue's contents through fromBytes, which always returns a DefaultRawString.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class RawString extends Primitive implements StringValue {
    /**
     * Stored as given without a copy, so later changes to the caller's array change this value.
     */
    final byte[] bytes;
    static final PrimitiveType cache = new PrimitiveType(RawString.class, 20) {
        @Override
        public final Primitive fromByteValue(ByteValue value) {
            return RawString.fromBytes(value.contents);
        }
    };

    public RawString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public java.lang.String toString() {
        return getString();
    }

    @Override
    public final boolean contentEquals(Primitive other) {
        // Only another RawString can be equal, and then only by byte content regardless of its
        // subclass, which agrees with hashCode since that also reads only the bytes.
        if (!(other instanceof RawString)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((RawString) other).bytes);
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.bytes);
    }

    @Override
    public final boolean isComposite() {
        return false;
    }

    @Override
    public final java.lang.String getString() {
        return HexEncoder.encode(this.bytes);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return EncodingWriter.lengthOf(withTag, this.bytes.length);
    }

    @Override
    public final void encodeTo(EncodingWriter writer, boolean withTag) throws IOException {
        writer.writeEncoding(withTag, 20, this.bytes);
    }

    public static RawString fromBytes(byte[] bytes) {
        return new DefaultRawString(bytes);
    }
}
