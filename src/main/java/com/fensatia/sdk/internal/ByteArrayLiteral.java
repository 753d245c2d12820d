/*
 * Wraps a raw byte array as a primitive value written under tag 28. It provides a hex text form, a
 * length calculation, and byte-wise equality and hashing. encode and encodedLength leave header
 * layout to AsnOutputStream, while encodeHex builds the header itself. New values come from of or
 * from LITERAL_CACHE, and both produce a DerByteArrayLiteral.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayLiteral extends AsnPrimitive implements AsnStringValue {

    final byte[] bytes;

    public ByteArrayLiteral(byte[] bytes) {
        // Keeps the caller's array itself rather than a copy, so later writes to that array change
        // this value.
        this.bytes = bytes;
    }

    @Override
    public final java.lang.String encodeHex() {
        int length = this.bytes.length;
        StringBuffer buffer = new StringBuffer(
                (length + AsnOutputStream.lengthOfLength(length)) * 2 + 3);
        // The prefix 1C is 28 in hex, the same tag that encode writes.
        buffer.append("#1C");
        // Lengths of 128 and up use the long form. For example, 300 is 0x012C, so temp ends as 82
        // 01 2C and "82012C" is written before the content.
        if (length >= 128) {
            byte[] temp = new byte[5];
            int tempIndex = 5;
            for (int i = length; i != 0; i >>>= 8) {
                temp[--tempIndex] = (byte) i;
            }
            // long form: the first length byte holds the count of the following bytes
            temp[tempIndex - 1] = (byte) (0x80 | (5 - tempIndex));
            tempIndex--;
            for (int i = tempIndex; i < 5; i++) {
                buffer.append(HEX_DIGITS[(temp[i] >>> 4) & 0x0F]);
                buffer.append(HEX_DIGITS[temp[i] & 0x0F]);
            }
        } else {
            // Short form uses one length byte, so a length of 5 becomes "05".
            buffer.append(HEX_DIGITS[(length >>> 4) & 0x0F]);
            buffer.append(HEX_DIGITS[length & 0x0F]);
        }
        for (int i = 0; i < length; ++i) {
            buffer.append(HEX_DIGITS[(this.bytes[i] >>> 4) & 0x0F]);
            buffer.append(HEX_DIGITS[this.bytes[i] & 0x0F]);
        }
        return buffer.toString();
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return AsnOutputStream.lengthWithHeader(withTag, this.bytes.length);
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean contentEquals(AsnPrimitive other) {
        // Any ByteArrayLiteral subclass matches when the arrays hold the same bytes in the same
        // order.
        if (!(other instanceof ByteArrayLiteral)) {
            return false;
        }
        ByteArrayLiteral that = (ByteArrayLiteral) other;
        return Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public java.lang.String toString() {
        return encodeHex();
    }

    @Override
    public final void encode(AsnOutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 28, this.bytes);
    }

    /**
     * Turns a decoded octet string back into a value of this type by wrapping its octets through
     * of.
     */
    static final UniversalType LITERAL_CACHE = new UniversalType(ByteArrayLiteral.class, 28) {
        @Override
        public final AsnPrimitive fromPrimitive(OctetStringValue octetString) {
            return ByteArrayLiteral.of(octetString.octets);
        }
    };

    public static ByteArrayLiteral of(byte[] bytes) {
        return new DerByteArrayLiteral(bytes);
    }

    private static final char[] HEX_DIGITS = new char[] { '0', '1', '2',
            '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

}
