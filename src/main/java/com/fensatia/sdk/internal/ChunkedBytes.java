/*
 * Holds a byte string and writes it either in one piece or split into chunks. Data of at most 1000
 * bytes with no given parts goes out in one writeRaw block. Larger data, or data built from
 * ByteBlock parts, uses the constructed indefinite-length form, made of 1000-byte pieces or the
 * given parts. computeSize follows the same branches as writeTo, and isChunked reports which path
 * both of them take.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ChunkedBytes extends ByteBlock {
    private final int chunkSize;
    private final ByteBlock[] chunks;

    private ChunkedBytes(byte[] bArr, ByteBlock[] byteBlockArr) {
        super(bArr);
        this.chunks = byteBlockArr;
        // 1000 is the only chunk size used; writeTo, computeSize and isChunked all compare against
        // it.
        this.chunkSize = 1000;
    }

    private ChunkedBytes(ByteBlock[] byteBlockArr, byte b) {
        // The parts are joined into one flat array for the superclass, and the original parts are
        // kept so writeTo can emit them one by one.
        this(concat(byteBlockArr), byteBlockArr);
    }

    private ChunkedBytes(byte[] bArr, byte b) {
        this(bArr, null);
    }

    /**
     * The flag z says whether a leading tag is counted, matching the z passed to writeTo.
     */
    @Override
    public final int computeSize(boolean z) throws IOException {
        ByteBlock[] byteBlockArr = this.chunks;
        if (byteBlockArr == null) {
            byte[] bArr = this.bytes;
            if (bArr.length <= this.chunkSize) {
                return CodedOutput.sizeOf(z, bArr.length);
            }
        }
        // This is the fixed overhead of the chunked form as writeTo emits it: an optional tag
        // byte, the 128 marker and two closing zeros, giving 4 with a tag and 3 without.
        int i2 = 4;
        if (!z) {
            i2 = 3;
        }
        if (byteBlockArr != null) {
            int i3 = 0;
            while (true) {
                ByteBlock[] byteBlockArr2 = this.chunks;
                if (i3 >= byteBlockArr2.length) {
                    break;
                }
                i2 += byteBlockArr2[i3].computeSize(true);
                i3++;
            }
        } else {
            int length = this.bytes.length;
            int i4 = this.chunkSize;
            // Example: 2500 bytes gives 2 full chunks, each sized with sizeOf(true, 1000), plus a
            // 500-byte remainder added below; exactly 2000 bytes leaves no remainder and skips
            // that step.
            int i5 = length / i4;
            i2 += CodedOutput.sizeOf(true, i4) * i5;
            int length2 = this.bytes.length - (this.chunkSize * i5);
            if (length2 > 0) {
                i2 += CodedOutput.sizeOf(true, length2);
            }
        }
        return i2;
    }

    public static byte[] concat(ByteBlock[] byteBlockArr) {
        int length = byteBlockArr.length;
        switch (length) {
            case 0:
                return EMPTY;
            case 1:
                // A single part returns its own array rather than a copy, so the result shares
                // storage with that block.
                return byteBlockArr[0].bytes;
            default:
                int i = 0;
                // The first pass sums the lengths so the output array is allocated once; the
                // second pass copies each part at the running offset.
                for (int i2 = 0; i2 < length; i2++) {
                    i += byteBlockArr[i2].bytes.length;
                }
                byte[] bArr = new byte[i];
                int i3 = 0;
                for (int i4 = 0; i4 < length; i4++) {
                    byte[] bArr2 = byteBlockArr[i4].bytes;
                    java.lang.System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
                    i3 += bArr2.length;
                }
                return bArr;
        }
    }

    @Override
    public final boolean isChunked() {
        // Returns true exactly when writeTo will take the chunked path.
        return this.chunks != null || this.bytes.length > this.chunkSize;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput, boolean z) throws IOException {
        if (this.chunks == null && this.bytes.length <= this.chunkSize) {
            byte[] bArr = this.bytes;
            codedOutput.writeRaw(z, 4, bArr, 0, bArr.length);
            return;
        }
        // Constructed, indefinite-length form: optional tag, length marker 0x80, chunks, then two zero bytes.
        if (z) {
            codedOutput.out.write(36);
        }
        codedOutput.out.write(128);
        ByteBlock[] byteBlockArr = this.chunks;
        if (byteBlockArr != null) {
            codedOutput.writeChunks(byteBlockArr);
        } else {
            int i = 0;
            while (i < this.bytes.length) {
                // The last piece takes whatever remains, so 2500 bytes are written as pieces of
                // 1000, 1000 and 500.
                int min = java.lang.Math.min(this.bytes.length - i, this.chunkSize);
                codedOutput.writeRaw(true, 4, this.bytes, i, min);
                i += min;
            }
        }
        codedOutput.out.write(0);
        codedOutput.out.write(0);
    }

    public ChunkedBytes(byte[] bArr) {
        this(bArr, (byte) 0);
    }

    public ChunkedBytes(ByteBlock[] byteBlockArr) {
        this(byteBlockArr, (byte) 0);
    }
}
