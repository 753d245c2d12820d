/*
 * Rewrites a GeneralizedTime value that ends in 'Z' into canonical layout at encode time, while
 * the stored contents stay as given. encode and encodedLength both call canonicalBytes, so the
 * written length and the reported length agree. The two form conversions return this because the
 * bytes written are already canonical.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class CanonicalEncoding extends GeneralizedTimeValue {
    public CanonicalEncoding(byte[] bytes) {
        super(bytes);
    }

    // Normalises a 'Z'-terminated time: pads missing minutes/seconds, strips trailing fraction zeros.
    private byte[] canonicalBytes() {
        byte[] bytes = this.contents;
        // 90 is ASCII 'Z'. Values in any other form are written unchanged.
        if (bytes[bytes.length - 1] != 90) {
            return this.contents;
        }
        if (!this.hasMinutes()) {
            byte[] current = this.contents;
            byte[] padded = new byte[current.length + 4];
            // Everything but the trailing 'Z' is kept, and the five new bytes go where 'Z' stood.
            // A YYYYMMDDHHZ value grows by four bytes to YYYYMMDDHH0000Z.
            java.lang.System.arraycopy(current, 0, padded, 0, current.length - 1);
            java.lang.System.arraycopy(HexEncoder.toBytes("0000Z"), 0, padded, this.contents.length - 1, 5);
            return padded;
        }
        if (!this.hasSeconds()) {
            byte[] current = this.contents;
            // Same splice with three bytes, so YYYYMMDDHHMMZ becomes YYYYMMDDHHMMSSZ with 00
            // seconds.
            byte[] padded = new byte[current.length + 2];
            java.lang.System.arraycopy(current, 0, padded, 0, current.length - 1);
            java.lang.System.arraycopy(HexEncoder.toBytes("00Z"), 0, padded, this.contents.length - 1, 3);
            return padded;
        }
        if (this.hasFractionalSeconds()) {
            // Starts just before 'Z' and walks back over '0' bytes (48). For .500Z it stops at '5'
            // and yields .5Z. For .000Z it stops at '.' (46), and the dot is dropped too, leaving
            // ...SSZ.
            int end = this.contents.length - 2;
            while (end > 0 && this.contents[end] == 48) {
                --end;
            }
            byte[] current = this.contents;
            if (current[end] == 46) {
                byte[] trimmed = new byte[end + 1];
                java.lang.System.arraycopy(current, 0, trimmed, 0, end);
                trimmed[end] = 90;
                return trimmed;
            }
            byte[] trimmed = new byte[end + 2];
            java.lang.System.arraycopy(current, 0, trimmed, 0, end + 1);
            trimmed[end + 1] = 90;
            return trimmed;
        }
        return this.contents;
    }

    @Override
    public final AsnPrimitive toCanonicalForm() {
        return this;
    }

    @Override
    public final AsnPrimitive toDefiniteForm() {
        return this;
    }

    @Override
    public final void encode(AsnOutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 24, this.canonicalBytes());
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return AsnOutputStream.lengthWithHeader(withTag, this.canonicalBytes().length);
    }
}
