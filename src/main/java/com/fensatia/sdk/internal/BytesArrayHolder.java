/*
 * Holds a byte array as a primitive encoded value under universal tag 25. It computes the value's
 * encoded size, writes it as tag, length and contents, and compares or hashes it by content. TYPE
 * turns raw octets back into an instance through create, which always builds a
 * DerBytesArrayHolder. getString exposes the contents as hex text.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesArrayHolder extends EncodedObject implements StringValue {
    // Universal tag 25 maps raw octets back to this type.
    static final TaggedType TYPE = new TaggedType(BytesArrayHolder.class, 25) {
        @Override
        public final EncodedObject fromOctets(RawOctets octets) {
            return BytesArrayHolder.create(octets.bytes);
        }
    };
    final byte[] contents;

    public BytesArrayHolder(byte[] contents) {
        // Null is rejected, but the array is stored as given without a copy, so later changes to
        // the caller's array show through.
        if (contents == null) {
            throw new NullPointerException("'contents' cannot be null");
        }
        this.contents = contents;
    }

    public static BytesArrayHolder create(byte[] contents) {
        return new DerBytesArrayHolder(contents);
    }

    // Length of the encoding: optional tag byte, length octets and contents.
    @Override
    public final int encodedLength(boolean withTag) {
        int length = this.contents.length;
        int lengthOctets = 1;
        // Below 128 one length octet is enough; from 128 up the count starts at 2 and adds one per
        // extra significant byte. For example, 300 shifts to 1 and then 0, giving 3 length octets
        // and 1 + 3 + 300 = 304 bytes with the tag.
        if (length >= 128) {
            lengthOctets = 2;
            int remaining = length;
            while (true) {
                remaining >>>= 8;
                if (remaining == 0) {
                    break;
                }
                lengthOctets++;
            }
        }
        return (withTag ? 1 : 0) + lengthOctets + length;
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(EncodedOutput output, boolean withTag) throws IOException {
        byte[] contents = this.contents;
        if (withTag) {
            output.stream.write(25);
        }
        output.writeLength(contents.length);
        output.stream.write(contents, 0, contents.length);
    }

    @Override
    public final String getString() {
        return HexEncoder.encode(this.contents);
    }

    @Override
    public final boolean contentEquals(EncodedObject other) {
        // Only another BytesArrayHolder can match, and its contents are compared byte by byte.
        if (!(other instanceof BytesArrayHolder)) {
            return false;
        }
        return Arrays.equals(this.contents, ((BytesArrayHolder) other).contents);
    }
}
