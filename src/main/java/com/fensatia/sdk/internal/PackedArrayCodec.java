/*
 * Encodes a fixed list of Kinds as one length-prefixed block: the length is the sum of each
 * resolved element codec's tagged size, and the elements follow with their tags. The sum is stored
 * in cachedSize on first use by computeSize or writeTo and is not reset in this class, so the
 * kinds are expected to stay the same afterwards.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Writes the elements of an array with a definite length prefix.
 */
public final class PackedArrayCodec extends CodecArray {
    /**
     * -1 marks the size as not yet computed; any value of 0 or more is reused as is.
     */
    private int cachedSize = -1;

    public PackedArrayCodec(final Kind[] kinds, final byte marker) {
        super(true, kinds);
    }

    public PackedArrayCodec(final Kind[] kinds) {
        super(kinds);
    }

    public PackedArrayCodec(Kind kind) {
        super(kind);
    }

    public PackedArrayCodec() {}

    private int computeCachedSize() throws IOException {
        if (this.cachedSize < 0) {
            int arraySize = 0;
            final Kind[] kinds = this.kinds;
            final int count = kinds.length;
            for (int i = 0; i < count; i++) {
                final Codec codec = kinds[i].getCodec().resolve();
                final int elementSize = codec.computeSize(true);
                arraySize += elementSize;
            }
            this.cachedSize = arraySize;
        }

        return this.cachedSize;
    }

    @Override public final int computeSize(final boolean withTag) throws IOException {
        // computeLengthSize adds the length prefix, and the tag when asked, to the cached content
        // size.
        return Writer.computeLengthSize(withTag, computeCachedSize());
    }

    @Override public final Codec resolve() {
        return this.packed ? this : super.resolve();
    }

    @Override public final Codec unwrap() {
        return this;
    }

    @Override public final void writeTo(final Writer writer, final boolean withTag) throws IOException {
        if (withTag) {
            // Byte 49 is the tag written in front of the length.
            writer.out.write(49);
        }
        final SizingWriter sizer = writer.getSizingWriter();
        final int kindCount = this.kinds.length;
        int arraySize = this.cachedSize;
        if (arraySize < 0) {
            // For up to 16 uncached kinds each codec is resolved once and reused for both sizing
            // and writing, while larger arrays or a cached size resolve each element again in the
            // loop below.
            if (kindCount <= 16) {
                final Codec[] codecs = new Codec[kindCount];
                arraySize = 0;
                for (int i = 0; i < kindCount; i++) {
                    final Codec codec = this.kinds[i].getCodec().resolve();
                    codecs[i] = codec;
                    arraySize += codec.computeSize(true);
                }
                this.cachedSize = arraySize;
                writer.writeLength(arraySize);
                for (int i = 0; i < kindCount; i++) {
                    final Codec codec = codecs[i];
                    codec.writeTo(sizer, true);
                }
                return;
            }
        }
        writer.writeLength(computeCachedSize());

        for (int i = 0; i < kindCount; i++) {
            this.kinds[i].getCodec().resolve().writeTo(sizer, true);
        }
    }

}
