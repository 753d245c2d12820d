/*
 * Wraps a byte array as a tagged, length-prefixed value whose text form is the hex of its bytes. A
 * parser registered under tag 18 builds instances from decoded raw values through wrap.
 * encodedLength predicts the byte count that writeTo then emits: an optional tag byte, a length
 * prefix, then the payload. Equality and hashing look only at the byte contents. The constructor
 * stores the given array itself, so later changes to that array show through.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValue extends EncodableValue implements TextValue {
    static final ValueParser parser = new ValueParser(BytesValue.class, 18) {
        @Override
        public final EncodableValue parse(RawValue rawValue) {
            return BytesValue.wrap(rawValue.bytes);
        }
    };
    final byte[] value;

    @Override
    public final java.lang.String getText() {
        return HexEncoder.fromByteArray(this.value);
    }

    @Override
    public final boolean isComposite() {
        return false;
    }

    @Override
    public java.lang.String toString() {
        return getText();
    }

    public BytesValue(byte[] bArr) {
        this.value = bArr;
    }

    public static BytesValue wrap(byte[] bArr) {
        // Returns a new PushMessageServiceCallback over the same array.
        return new PushMessageServiceCallback(bArr);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Worked example: for 300 bytes, i starts at 2 and 300>>>8 is 1, so i becomes 3, and 1>>>8
        // is 0, so the loop stops; with the tag the total is 1+3+300=304. For 100 bytes the total
        // is 1+1+100=102.
        int length = this.value.length;
        int i;
        if (length >= 128) {
            // One byte for the length prefix plus one per significant length byte.
            i = 2;
            int i2 = length;
            while (true) {
                i2 >>>= 8;
                if (i2 == 0) {
                    break;
                }
                i++;
            }
        } else {
            i = 1;
        }
        return ((withTag ? 1 : 0) + i) + length;
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.value);
    }

    @Override
    public final boolean valueEquals(EncodableValue other) {
        if (!(other instanceof BytesValue)) {
            return false;
        }
        // Only another BytesValue can be equal, and it must hold the same bytes in the same order.
        return Arrays.equals(this.value, ((BytesValue) other).value);
    }

    @Override
    public final void writeTo(ValueWriter writer, boolean withTag) throws IOException {
        byte[] bArr = this.value;
        if (withTag) {
            // Tag 18 matches the parser's tag, so a tagged write can be read back through that
            // parser.
            writer.out.write(18);
        }
        // The length prefix written here has to take the size that encodedLength counts, or the
        // predicted and actual lengths differ.
        writer.writeLength(bArr.length);
        int length = bArr.length;
        writer.out.write(bArr, 0, length);
    }
}
