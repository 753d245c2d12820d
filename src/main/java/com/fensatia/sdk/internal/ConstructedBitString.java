/*
 * Holds BIT STRING contents as one array led by a byte giving the count of unused pad bits, built
 * from raw data or by merging nested parts. encode and encodedLength apply the same test: with
 * parts present, or data longer than chunkSize (1000), the value is written in constructed
 * indefinite-length form (tag 35, length byte 128, nested segments, then two zero end-of-contents
 * bytes); otherwise it is written as one primitive element with tag 3.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ConstructedBitString extends BitStringElement {

    private final BitStringElement[] parts;
    private final int chunkSize;

    public ConstructedBitString(BitStringElement[] parts) {
        this(parts, (byte) 0);
    }

    /**
     * Joins the parts' data, where each array starts with its pad-bit byte. Zero parts give the
     * single byte 0. One part returns its own array without copying. With several parts, every
     * part except the last must have a pad count of zero, and the last part's count leads the
     * result. Example: [0,A,B] and [3,C] give a length of 2 + 2 = 4 and the result [3,A,B,C].
     */
    public static byte[] mergeData(BitStringElement[] parts) {
        int totalLen;
        byte extraBitsL;
        switch (parts.length) {
            case 0:
                return new byte[]{0};
            case 1:
                return parts[0].data;
            default:
                int lastPartIndex = parts.length - 1;
                totalLen = 0;
                for (int i = 0; i < lastPartIndex; ++i) {
                    byte[] data = parts[i].data;
                    if (data[0] != 0) {
                        throw new IllegalArgumentException("only the last nested bitstring can have padding");
                    }
                    totalLen += data.length - 1;
                }

                byte[] lastData = parts[lastPartIndex].data;
                extraBitsL = lastData[0];
                // The last part counts in full, not minus one, so its spare byte becomes r[0].
                totalLen += lastData.length;
                byte[] r = new byte[totalLen];
                r[0] = extraBitsL;
                int resultOffset = 1;
                for (int i = 0; i < parts.length; ++i) {
                    byte[] partData = parts[i].data;
                    int partDataLen = partData.length - 1;
                    System.arraycopy(partData, 1, r, resultOffset, partDataLen);
                    resultOffset += partDataLen;
                }
                return r;
        }
    }

    private ConstructedBitString(byte[] data, int extraBits, byte defaultExtraBits) {
        super(data, extraBits);
        this.parts = null;
        this.chunkSize = 1000;
    }

    /**
     * Keeps parts so that encode writes each one as its own nested element instead of re-slicing
     * the merged data.
     */
    private ConstructedBitString(BitStringElement[] parts, byte defaultExtraBits) {
        super(mergeData(parts), false);
        this.parts = parts;
        this.chunkSize = 1000;
    }

    public ConstructedBitString(byte[] data, int extraBits) {
        this(data, extraBits, (byte) 0);
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        if (parts != null || this.data.length > chunkSize) {
            // Two end-of-contents bytes, one indefinite-length byte and, if requested, one tag
            // byte.
            int len = 2 + (withTag ? 2 : 1);
            byte[] content;

            if (parts != null) {
                for (int i = 0; i < parts.length; i++) {
                    len += parts[i].encodedLength(true);
                }
            } else {
                content = this.data;

                if (content.length >= 2) {
                    // Each full segment carries chunkSize-1 content bytes plus a pad byte, and the
                    // last segment holds the rest plus its own pad byte, matching encode's loop.
                    // Example: 2500 bytes give 2498/999 = 2 full segments and a last one of 2500 -
                    // 1998 = 502.
                    int segmentCount = (content.length - 2) / (chunkSize - 1);
                    len += segmentCount * BerWriter.encodedLength(true, chunkSize);
                    len += BerWriter.encodedLength(true, this.data.length - segmentCount * (chunkSize - 1));
                }
            }

            return len;
        } else {
            return BerWriter.encodedLength(withTag, this.data.length);
        }
    }

    @Override
    public final boolean isConstructed() {
        return parts != null || this.data.length > chunkSize;
    }

    @Override
    public final void encode(BerWriter writer, boolean withTag) throws IOException {
        if (parts != null || this.data.length > chunkSize) {
            if (withTag) {
                writer.out.write(35);
            }

            writer.out.write(128);
            if (parts != null) {
                writer.writeElements(parts);
            } else {
                byte[] content = this.data;
                if (content.length >= 2) {
                    final byte extraBits = content[0];
                    // Counts the content bytes after the pad byte; data.length - remaining is the
                    // offset of the next unwritten byte.
                    int remaining = this.data.length - 1;
                    // Only the final segment carries the pad-bit count.
                    for (int slice = chunkSize - 1; remaining > slice; remaining -= slice) {
                        writer.writeSegment((byte) 0, this.data, this.data.length - remaining, slice);
                    }

                    writer.writeSegment(extraBits, this.data, this.data.length - remaining, remaining);
                }
            }

            writer.out.write(0);
            writer.out.write(0);
        } else {
            writer.writeValue(withTag, 3, this.data, 0, this.data.length);
        }
    }
}
