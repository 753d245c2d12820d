/*
 * Collects input into 4-byte words and passes each full word to the subclass through processWord,
 * counting every byte fed. finish pads the stream, then calls processLength with the bit count and
 * then processBlock. Subclasses therefore own the block state, while this class only handles word
 * alignment and the running length. copyFrom and the copying constructor duplicate the partial
 * word and the count, so a digest can be forked mid-stream.
 */
package com.fensatia.sdk.internal;

public abstract class ByteDigest implements MessageDigester, DigestSink {
    private final byte[] buffer;
    private int bufferOffset;
    private long byteCount;

    public ByteDigest(ByteDigest other) {
        this.buffer = new byte[4];
        this.bufferOffset = 0;
        copyFrom(other);
    }

    public final void finish() {
        // The length is taken before padding, because the pad bytes also go through update and
        // raise byteCount. For example, 5 bytes give 40 bits.
        long bitLength = this.byteCount << 3;
        // Pad with 0x80, then zero bytes up to a word boundary.
        int padByte = -128;
        do {
            update((byte) padByte);
            padByte = 0;
        } while (this.bufferOffset != 0);
        // The loop ends only when bufferOffset is back at 0, so the length always follows on a
        // word boundary.
        processLength(bitLength);
        processBlock();
    }

    public abstract void processBlock();

    public abstract void processLength(long j);

    public abstract void processWord(byte[] bArr, int i);

    @Override
    public void reset() {
        this.byteCount = 0;
        this.bufferOffset = 0;
        int i = 0;
        while (true) {
            byte[] buf = this.buffer;
            if (i < buf.length) {
                buf[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void update(byte b) {
        byte[] buf = this.buffer;
        int pos = this.bufferOffset;
        int next = pos + 1;
        this.bufferOffset = next;
        buf[pos] = b;
        if (next == buf.length) {
            processWord(buf, 0);
            this.bufferOffset = 0;
        }
        this.byteCount++;
    }

    @Override
    public final void update(byte[] in, int inOff, int len) {
        // A negative len is treated as 0, so nothing is read and byteCount is unchanged.
        int max = java.lang.Math.max(0, len);
        int done = 0;
        // A partial word left by an earlier call is completed byte by byte first, so the following
        // whole words can be read straight from in.
        if (this.bufferOffset != 0) {
            while (done < max) {
                this.buffer[this.bufferOffset++] = in[done + inOff];
                done++;
                if (this.bufferOffset == 4) {
                    processWord(this.buffer, 0);
                    this.bufferOffset = 0;
                    break;
                }
            }
        }
        // Rounds the remaining count down to a multiple of 4. With max 12 and done 1, 11 bytes
        // remain, limit is 9, and words at offsets 1 and 5 are processed directly.
        int limit = ((max - done) & -4) + done;
        for (; done < limit; done += 4) {
            processWord(in, inOff + done);
        }
        // The last 0 to 3 bytes stay in the buffer for a later update or finish.
        while (done < max) {
            this.buffer[this.bufferOffset++] = in[done + inOff];
            done++;
        }
        this.byteCount += max;
    }

    @Override
    public final int getByteLength() {
        // Returns 64 for every subclass, independent of the 4-byte word buffer used here.
        return 64;
    }

    public ByteDigest() {
        this.buffer = new byte[4];
        this.bufferOffset = 0;
    }

    public final void copyFrom(ByteDigest other) {
        byte[] source = other.buffer;
        // Copies all 4 buffer bytes, including stale ones past bufferOffset; later updates
        // overwrite those before the word is used.
        System.arraycopy(source, 0, this.buffer, 0, source.length);
        this.bufferOffset = other.bufferOffset;
        this.byteCount = other.byteCount;
    }
}
