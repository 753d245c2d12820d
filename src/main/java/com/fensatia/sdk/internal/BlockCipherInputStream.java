/*
 * Reads an encrypted stream as 8-byte blocks through a 4096-byte BufferedInputStream. Each block
 * is decrypted with BlockCipherEngine using a BlockCipherKey built from the key words and the
 * clamped round count, and plaintext is served from the current block. fillBuffer is the one place
 * that pulls and decrypts blocks; read, read(byte[]), available and skip all go through it. A
 * single look-ahead byte tells it whether the current block is the last, so trailing padding can
 * be trimmed.
 */
package com.fensatia.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Decrypts a stream of 8-byte cipher blocks; mode 2 chains each block with the previous ciphertext
public final class BlockCipherInputStream extends FilterInputStream {

    /**
     * Clamped to 3..16 in the constructor, e.g. 20 becomes 16 and 1 becomes 3.
     */
    private final int rounds;

    private final int resetBlocks;

    /**
     * Both this and resetBlocks are set to 100, so fillBuffer always takes the branch that
     * decrypts each block.
     */
    private final int resetInterval;
    /**
     * Block counter used only by fillBuffer's branch for unequal resetInterval and resetBlocks.
     */
    private int blockNumber = 1;

    private int mode; // 2 chains blocks

    private BlockCipherKey cipher;

    /**
     * chain holds the previous ciphertext, starting as recvChain; nextChain saves the current
     * ciphertext before block is decrypted in place.
     */
    private byte[] chain, block, nextChain;

    private int[] work;

    /**
     * position indexes the next unread byte of block and limit counts its valid bytes; both start
     * at 8 so the first read fetches a block.
     */
    private int position, limit;

    /**
     * Look-ahead byte: Integer.MAX_VALUE means nothing read yet, -1 means the underlying stream
     * has ended.
     */
    private int nextByte = Integer.MAX_VALUE;

    /**
     * Delegates to the private constructor; recvChain is read only in mode 2 and must then hold at
     * least 8 bytes.
     */
    public BlockCipherInputStream(InputStream in, int[] recvKey, byte[] recvChain,
                                  int rounds, boolean flag, int mode) throws IOException {
        this(in, recvKey, recvChain, rounds, mode);
    }

    private BlockCipherInputStream(InputStream in, int[] recvKey, byte[] recvChain,
                                   int rounds, int mode) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.rounds = java.lang.Math.min(java.lang.Math.max(rounds, 3), 16);
        block = new byte[8];
        chain = new byte[8];
        nextChain = new byte[8];
        work = new int[2];
        position = limit = 8;
        this.mode = mode;

        if (mode == 2) // chained mode
        {
            // Copies exactly 8 bytes, so a shorter recvChain throws
            // ArrayIndexOutOfBoundsException.
            java.lang.System.arraycopy(recvChain, 0, chain, 0, chain.length);
        }

        cipher = new BlockCipherKey(recvKey, this.rounds, true);
        this.resetInterval = 100;
        this.resetBlocks = 100;
    }

    @Override
    public int available() throws IOException {
        // Counts only what is left in the current decrypted block, and may block while reading the
        // next block once the current one is used up.
        fillBuffer();
        return limit - position;
    }

    private void decryptBlock() {
        if (mode == 2) { // chained mode: keep the ciphertext for the next block
            java.lang.System.arraycopy(block, 0, nextChain, 0, block.length);
        }

        // Packs the bytes big-endian into two ints; the masks stop sign extension, e.g. byte 0x80
        // would otherwise set all upper bits.
        int b0 = (block[0] << 24) & 0xff000000
                | (block[1] << 16) & 0x00ff0000
                | (block[2] << 8) & 0x0000ff00
                | block[3] & 0x000000ff;
        int b1 = (block[4] << 24) & 0xff000000
                | (block[5] << 16) & 0x00ff0000
                | (block[6] << 8) & 0x0000ff00
                | block[7] & 0x000000ff;

        // Run the block through the cipher
        BlockCipherEngine.processBlock(b0, b1, false, rounds, cipher.roundKeys, cipher.extraKeys, work);

        b0 = work[0];
        b1 = work[1];

        // Unpacks big-endian again, overwriting the ciphertext held in block.
        block[0] = (byte) (b0 >> 24);
        block[1] = (byte) (b0 >> 16);
        block[2] = (byte) (b0 >> 8);
        block[3] = (byte) b0;
        block[4] = (byte) (b1 >> 24);
        block[5] = (byte) (b1 >> 16);
        block[6] = (byte) (b1 >> 8);
        block[7] = (byte) b1;

        if (mode == 2) { // chained mode
            // XOR with the previous ciphertext, then the saved ciphertext becomes the chain for
            // the next block.
            for (int i = 0; i < block.length; i++) {
                block[i] ^= chain[i];
            }

            java.lang.System.arraycopy(nextChain, 0, chain, 0, nextChain.length);
        }
    }

    // once the current block is used up, read and decrypt the next one;
    // when no more data follows, the last byte of the block gives
    // the padding length and limit is reduced accordingly
    private int fillBuffer() throws IOException {

        // Only on the first call: primes the look-ahead byte.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (position == 8) {

            // The look-ahead byte becomes the first byte of the new block, so an empty input
            // stream throws here.
            block[0] = (byte) nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int read = 1;
            // Loops because read can return fewer bytes than asked; under 8 bytes in total throws.
            do {
                int read1 = in.read(block, read, 8 - read);
                if (read1 <= 0) break;
                read += read1;
            } while (read < 8);

            if (read < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            if (resetInterval == resetBlocks) {
                decryptBlock();
            } else {
                if (blockNumber <= resetInterval) {
                    decryptBlock();
                }

                if (blockNumber < resetBlocks) {
                    ++blockNumber;
                } else {
                    blockNumber = 1;
                }
            }

            // Reading one byte ahead tells whether this block is the last one.
            nextByte = in.read();
            position = 0;

            if (nextByte < 0) {
                // The last block's final byte is the padding count, e.g. 0x03 leaves 5 plaintext
                // bytes; a count above 8 makes limit negative, so reads return -1 at once.
                limit = (8 - (block[7] & 0xff)); // last block
            } else {
                limit = 8;
            }
        }

        return limit;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        fillBuffer();

        if (position >= limit) {
            return -1;
        }

        // Masking to 0..255 keeps data bytes apart from the -1 end marker; >>> 0 leaves the value
        // unchanged.
        return (int) (block[position++] & 0xff) >>> 0;
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        // Copies byte by byte via fillBuffer and returns -1 only if nothing was copied; asking for
        // 10 with 4 left returns 10 - (max - (offset + 4)) = 4.
        int max = offset + length;
        for (int i = offset; i < max; i++) {
            fillBuffer();
            if (position >= limit) {
                if (i == offset) return -1;
                return length - (max - i);
            }
            data[i] = block[position++];
        }

        return length;
    }

    @Override
    public long skip(long size) throws IOException {

        // Skips by reading single bytes and returns the count actually skipped; a size of zero or
        // less returns 0.
        long i;
        for (i = 0; i < size; i++) {
            if (read() == -1) {
                break;
            }
        }

        return i;
    }
}
