/*
 * Measures and writes a tagged value. In explicit form the inner value keeps its own tag and gains
 * an outer tag plus a length prefix; otherwise the inner content is written directly under this
 * tag. encodedLength mirrors encode byte for byte, so the two must change together.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Tagged value encoded as its tag, an optional length prefix and the wrapped value.
 */
public final class ItemField extends TaggedValue {

    public ItemField(int index, int tagClass, int tagNumber, EncodableValue value) {
        super(index, tagClass, tagNumber, value);
    }

    public ItemField(boolean explicit, int tagNumber, EncodableValue value) {
        super(explicit, tagNumber, value);
    }

    @Override
    public final EncodedPrimitive toCanonicalForm() {
        return this;
    }

    @Override
    public final int encodedLength(boolean z) throws IOException {
        // The inner value is first reduced to its canonical primitive; encode does the same, so
        // the measured size and the written size agree.
        EncodedPrimitive primitive = value.toPrimitive().toCanonicalForm();
        boolean partFromProto = isExplicit();
        int length = primitive.encodedLength(partFromProto);
        if (partFromProto) {
            // Length prefix: one byte below 128, else a count byte plus one byte per length octet
            int lengthBytes = 1;
            // For a length of 300, lengthBytes starts at 2, 300>>>8 is 1 and makes it 3, then
            // 1>>>8 is 0 and the loop stops: one count byte plus two length bytes. A length of 200
            // stays at 2.
            if (length >= 128) {
                lengthBytes = 2;
                int remaining = length;
                while ((remaining >>>= 8) != 0) {
                    lengthBytes++;
                }
            }
            length += lengthBytes;
        }
        int tagBytes = 0;
        if (z) {
            // Tag numbers of 31 and above take extra bytes of seven bits each
            tagBytes = 1;
            // For tag number 200, tagBytes starts at 2, 200>>>7 is 1 and makes it 3, then the loop
            // stops. Tag 31 gives 2, and tags below 31 fit in one byte.
            if (tagNumber >= 31) {
                tagBytes = 2;
                int remaining = tagNumber;
                while ((remaining >>>= 7) != 0) {
                    tagBytes++;
                }
            }
        }
        return length + tagBytes;
    }

    @Override
    public final EncodedPrimitive toDefiniteForm() {
        return this;
    }

    @Override
    public final boolean isConstructed() {
        return isExplicit() || value.toPrimitive().toCanonicalForm().isConstructed();
    }

    @Override
    public final void encode(EncodingOutput out, boolean z) throws IOException {
        EncodedPrimitive primitive = value.toPrimitive().toCanonicalForm();
        boolean partFromProto = isExplicit();
        if (z) {
            int i = this.tagClass;
            if (partFromProto || primitive.isConstructed()) {
                // Bit 32 marks the constructed form; it is set whenever this tag wraps another tag
                // or the inner value is itself constructed.
                i |= 32;
            }
            out.writeTag(i, this.tagNumber);
        }
        if (partFromProto) {
            // The length written is the inner value's full encoding, including its own tag.
            out.writeLength(primitive.encodedLength(true));
        }
        // The inner tag is written only in explicit form; implicit form writes just the inner
        // content.
        primitive.encode(out.subStream(), partFromProto);
    }

    @Override
    public final EncodedSequence wrapConstructed(EncodedPrimitive primitive) {
        return new PrimitiveSequence(primitive);
    }
}
