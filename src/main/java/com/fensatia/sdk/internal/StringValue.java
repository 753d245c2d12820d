/*
 * Wraps bytes as a tagged, length-prefixed value whose text form is hex, built either from raw
 * bytes or from a hex string. A parser registered under tag 22 creates instances through wrap.
 * encodedLength predicts what writeTo emits: an optional tag byte, a length prefix, then the
 * payload. Equality and hashing depend only on the bytes, and a value equals only another
 * StringValue. The byte-array constructor keeps the given array itself, so later changes to that
 * array show through.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class StringValue extends EncodableValue implements TextValue {
    static final ValueParser parser = new ValueParser(StringValue.class, 22) {
        @Override
        public final EncodableValue parse(RawValue rawValue) {
            return StringValue.wrap(rawValue.bytes);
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

    public StringValue(byte[] bArr) {
        this.value = bArr;
    }

    public StringValue(java.lang.String str) {
        if (str == null) {
            // A null string is rejected at once instead of failing later inside the hex
            // conversion.
            throw new NullPointerException("'string' cannot be null");
        }
        // HexEncoder.toByteArray turns the text into bytes; getText goes the other way with
        // fromByteArray.
        this.value = HexEncoder.toByteArray(str);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Worked example: for 70000 bytes, i starts at 2; 70000>>>8 is 273, so i becomes 3;
        // 273>>>8 is 1, so i becomes 4; 1>>>8 is 0, so the loop stops. With the tag the total is
        // 1+4+70000=70005.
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
    public final boolean valueEquals(EncodableValue other) {
        // A BytesValue holding the same bytes is still not equal, because the type is checked
        // first.
        if (!(other instanceof StringValue)) {
            return false;
        }
        return Arrays.equals(this.value, ((StringValue) other).value);
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.value);
    }

    @Override
    public final void writeTo(ValueWriter writer, boolean withTag) throws IOException {
        byte[] bArr = this.value;
        if (withTag) {
            // Tag 22 matches the parser's tag, which keeps this type apart from BytesValue's tag
            // 18 on the wire.
            writer.out.write(22);
        }
        // The length prefix must agree with encodedLength's count for the predicted size to hold.
        writer.writeLength(bArr.length);
        int length = bArr.length;
        writer.out.write(bArr, 0, length);
    }

    public static StringValue wrap(byte[] bArr) {
        // Returns a new StringValueImpl over the same array.
        return new StringValueImpl(bArr);
    }
}
