/*
 * Holds the raw bytes of an ASN.1 value with tag number 27 and writes them in primitive,
 * definite-length form. TYPE lets a decoder turn tagged content back into a value through create,
 * which always returns a GeneralString. encodedLength predicts the byte count that encode writes,
 * while matches and hashCode both depend only on the content bytes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class DalsalioSDKCallback extends EncodableValue implements Asn1Encodable {
    static final Asn1Type TYPE = new Asn1Type(DalsalioSDKCallback.class, 27) {
        @Override
        public final EncodableValue fromContent(TaggedContent taggedContent) {
            return DalsalioSDKCallback.create(taggedContent.content);
        }
    };
    /**
     * Kept as given, not copied. Encoding, equality and hashing all read this array, so callers
     * must not change it afterwards.
     */
    final byte[] content;

    public DalsalioSDKCallback(byte[] content) {
        this.content = content;
    }

    public static DalsalioSDKCallback create(byte[] content) {
        return new GeneralString(content);
    }

    @Override
    public final java.lang.String getHexString() {
        return HexEncoder.encode(this.content);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        byte[] bytes = this.content;
        int length = bytes.length;
        int i = 1;
        // Lengths under 128 fit in one byte. For 300 bytes, i starts at 2; 300>>>8 is 1, so i
        // becomes 3; the next shift gives 0 and stops the loop. That makes 3 length bytes, and 304
        // in total with the tag.
        if (length >= 128) {
            // long form: one length-of-length byte plus the bytes of the length itself
            i = 2;
            while (true) {
                length >>>= 8;
                if (length == 0) {
                    break;
                }
                i++;
            }
        }
        return (withTag ? 1 : 0) + i + bytes.length;
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.content);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(Asn1Output asn1Output, boolean withTag) throws IOException {
        byte[] bytes = this.content;
        if (withTag) {
            asn1Output.stream.write(27);
        }
        asn1Output.writeLength(bytes.length);
        int length = bytes.length;
        asn1Output.stream.write(bytes, 0, length);
    }

    @Override
    public final boolean matches(EncodableValue encodableValue) {
        if (!(encodableValue instanceof DalsalioSDKCallback)) {
            return false;
        }
        return Arrays.equals(this.content, ((DalsalioSDKCallback)encodableValue).content);
    }

    @Override
    public java.lang.String toString() {
        return getHexString();
    }
}
