/*
 * Sizes and writes a single embedded-message field whose content comes from the codec of its Kind.
 * computeSize and writeTo agree on the layout: a nested value adds three framing bytes, a 0x80
 * lead byte and two trailing zeros, and the tag length grows with the field number.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class MessageField extends Field {

    public MessageField(final int flag, final int number, final int type, final Kind kind) {
        super(flag, number, type, kind);
    }

    @Override public final int computeSize(final boolean withTag) throws IOException {
        final Codec codec = this.kind.getCodec();
        final boolean nested = isNested();
        int size = codec.computeSize(nested);
        if (nested) {
            size += 3;
        }
        int tagSize = 0;
        if (withTag) {
            int remaining = this.fieldNumber;
            // Numbers below 31 take one tag byte; otherwise two bytes plus one per further 7-bit
            // group, so 31 gives 2, 200 gives 3 because 200>>>7 is 1, and 20000 gives 4.
            if (remaining < 31) {
                tagSize = 1;
            } else {
                tagSize = 2;
                for (;;) {
                    remaining >>>= 7;
                    if (0 == remaining) {
                        break;
                    }
                    tagSize++;
                }
            }
        }
        return size + tagSize;
    }

    @Override public final boolean hasNonDefaultValue() {
        return isNested() || this.kind.getCodec().hasNonDefaultValue();
    }

    @Override public final void writeTo(final Writer writer, final boolean withTag) throws IOException {
        final Codec codec = this.kind.getCodec();
        final boolean nested = isNested();
        if (withTag) {
            // The 0x20 bit is added to the flags whenever the field counts as non-default, the
            // same test hasNonDefaultValue uses.
            writer.writeTag(nested || codec.hasNonDefaultValue()
                          ? (0x20 | this.flags)
                          : this.flags, this.fieldNumber);
        }

        if (nested) {
            writer.out.write(0x80);
            codec.writeTo(writer, true);
            writer.out.write(0);
            writer.out.write(0);
        } else {
            codec.writeTo(writer, false);
        }
    }

    @Override public final CodecHolder createCodecHolder(final Codec codec) {
        return new SingularCodecHolder(codec);
    }

}
