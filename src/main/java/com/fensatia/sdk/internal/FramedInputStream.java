/*
 * Turns a stream of '~'-delimited frames into one continuous byte stream. It loads one frame's
 * payload at a time into the buffer inherited from ByteArrayInputStream. Each read or available
 * call first checks whether the current payload is used up and, if so, pulls the next frame from
 * the source. End of input, or any exception while reading a frame, is reported as end of stream.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FramedInputStream extends ByteArrayInputStream{

    protected InputStream source;

    public FramedInputStream(final InputStream source) {
        // The empty initial buffer leaves pos and count at 0, so the first read or available call
        // triggers readFrame.
        super(new byte[0]);
        this.source = source;
    }

    /**
     * Reads the next frame: a '~' marker, a 12-byte header whose last two bytes hold the
     * little-endian payload length, the payload and a closing '~'.
     */
    private int readFrame() {
        try {
            while (true) {
                int b = source.read();
                // Skips bytes until a '~' (126), so anything before the start of a frame is
                // discarded.
                while (b != -1 && b != 126) {
                    b = source.read();
                }
                if (b < 0) {
                    return -1;
                }
                int fill = 12;
                this.buf = new byte[fill];
                int offset = 0;
                while (fill > 0) {
                    final int tst = source.read(this.buf, offset, fill);
                    if (tst < 0) {
                        return -1;
                    }
                    offset += tst;
                    fill = 12 - offset;
                }
                // For example, header bytes 0x34 at index 10 and 0x12 at index 11 give 0x1234, a
                // payload of 4660 bytes.
                this.count = (this.buf[11] << 8 & 0xFF00) | (this.buf[10] & 0xFF);
                this.pos = 0;
                fill = this.count;
                this.buf = new byte[fill];
                offset = 0;
                while (fill > 0) {
                    final int tstx = this.source.read(this.buf, offset, fill);
                    if (tstx < 0) {
                        return -1;
                    }
                    offset += tstx;
                    fill = this.count - offset;
                }
                final int last = this.source.read();
                if (last < 0) {
                    return -1;
                }
                // If the byte after the payload is not '~', the loaded payload is dropped and
                // scanning restarts for the next marker.
                if (last != 126) {
                    continue;
                }
                return 0;
            }
        }
        catch (Exception e) {
            // Exceptions from the source, including IOException, end the stream here instead of
            // propagating to the caller.
            return -1;
        }
    }

    @Override
    public final int available() {
        if (this.pos == this.count && this.readFrame() == -1) {
            return 0;
        }
        // Counts only the bytes left in the current frame, not what the source still holds.
        return this.count - this.pos;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final synchronized int read() {
        if (this.pos == this.count && this.readFrame() == -1) {
            return -1;
        }
        return super.read();
    }

    @Override
    public final synchronized int read(final byte[] b, final int off, final int len) {
        if (this.pos == this.count && this.readFrame() == -1) {
            return -1;
        }
        // A read never spans frames, so it returns at most the bytes left in the current payload.
        return super.read(b, off, len);
    }
}
