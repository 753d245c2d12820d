package com.fensatia.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} wrapper that decrypts data block by block with a table-driven block cipher.
 */
public final class TableCipherInputStream extends FilterInputStream {

    /**
     * S-box substitution lookup table used in the final round.
     */
    private static final byte[] inverseSbox = CipherTables.inverseSbox;

    /**
     * Inverted permutation tables for each byte position.
     */
    private final byte[][] invTables;

    /**
     * Round keys (precomputed).
     */
    private final int[] roundKeys;

    /**
     * Number of rounds.
     */
    private final int rounds;

    /**
     * Intermediate state words.
     */
    private final int[] state;

    /**
     * Input block buffer.
     */
    private final byte[] inputBlock;

    /**
     * Output block buffer.
     */
    private final byte[] outputBlock;

    /**
     * Current counter position in the block sequence.
     */
    private int blockCounter;

    /**
     * Counter value after which the block counter wraps back to 1.
     */
    private final int resetCounter;

    /**
     * Last counter value for which blocks are decrypted; later blocks are copied unchanged.
     */
    private final int maxCounter;

    /**
     * Lookup table D.
     */
    private static final int[] tableD = CipherTables.table3;

    /**
     * Lookup table A.
     */
    private static final int[] tableA = CipherTables.table0;

    /**
     * Next byte read ahead from the stream.
     */
    private int nextByte;

    /**
     * Current read position within the output block.
     */
    private int outputPos;

    /**
     * Lookup table B.
     */
    private static final int[] tableB = CipherTables.table1;

    /**
     * Limit of valid bytes in the current output block.
     */
    private int outputLimit;

    /**
     * Lookup table C.
     */
    private static final int[] tableC = CipherTables.table2;

    /**
     * Reports only bytes already decrypted into the current block, so it may block to read the
     * next one and returns 0 once the stream is exhausted.
     */
    public final int available() throws IOException {
        fillOutput();
        return outputLimit - outputPos;
    }

    public final void close() throws IOException {
        super.close();
    }

    public final synchronized void mark(int readlimit) {
    }

    public final boolean markSupported() {
        return false;
    }

    /**
     * Returns -1 once the last block's padding has been withheld; a partial final block raises
     * IllegalStateException instead.
     */
    public final int read() throws IOException {
        fillOutput();
        if (outputPos >= outputLimit) return -1;
        return outputBlock[outputPos++] & 0xFF;
    }

    public final synchronized void reset() throws IOException {
    }

    /**
     * Skips by decrypting every byte, so the cost grows with n and the block counter still
     * advances; a negative n skips nothing.
     */
    public final long skip(long n) throws IOException {
        long i;
        for (i = 0; i < n && read() != -1; ++i) {
        }
        return i;
    }

    /**
     * Creates a new decrypting input stream with default reset values.
     *
     * @param in     the input stream to wrap
     * @param rounds number of cipher rounds
     * @param key    cipher key
     * @param tables substitution tables
     */
    public TableCipherInputStream(InputStream in, int rounds, byte[] key, byte[][] tables) {
        this(in, rounds, key, tables, (byte) 0);
    }

    /**
     * Fills the output block buffer by reading and decrypting the next block from the stream.
     *
     * @return the number of valid bytes in the current block
     * @throws IOException if a read error occurs
     */
    private int fillOutput() throws IOException {
        // Integer.MAX_VALUE marks that no byte has been read ahead yet, which only holds before
        // the first fill.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        // A new block is fetched only when all 16 bytes of the current one are consumed; a short
        // final block leaves outputPos below 16, so later calls keep reporting the end.
        if (outputPos == 16) {
            inputBlock[0] = (byte) nextByte;
            // Reading ahead one byte is how the end is detected; reaching end exactly on a block
            // boundary is rejected here, after the block was marked as needed.
            if (nextByte < 0) throw new IllegalStateException("unexpected block size");
            int pos = 1;
            do {
                int r = in.read(inputBlock, pos, 16 - pos);
                if (r <= 0) break;
                pos += r;
            } while (pos < 16);
            if (pos < 16) throw new IllegalStateException("unexpected block size");
            // When the two limits are equal every block is decrypted and the counter is left
            // alone; the constructor sets both to 100, so this branch is always taken.
            if (maxCounter == resetCounter) {
                decryptBlock(inputBlock, outputBlock);
            } else {
                if (blockCounter <= maxCounter) {
                    decryptBlock(inputBlock, outputBlock);
                } else {
                    System.arraycopy(inputBlock, 0, outputBlock, 0, inputBlock.length);
                }
                // The counter runs 1..resetCounter and wraps to 1; blocks with a counter above
                // maxCounter pass through unchanged.
                if (blockCounter < resetCounter) {
                    blockCounter++;
                } else {
                    blockCounter = 1;
                }
            }
            nextByte = in.read();
            outputPos = 0;
            // The read-ahead byte tells whether this block is the last; its final byte then gives
            // the padding length, e.g. 0x04 leaves 12 valid bytes. A value above 16 makes the
            // limit negative, which read treats as end of stream.
            outputLimit = nextByte < 0 ? 16 - (outputBlock[15] & 0xFF) : 16;
        }
        return outputLimit;
    }

    /**
     * Sets up the key schedule and inverts the substitution tables; the last parameter is unused.
     */
    private TableCipherInputStream(InputStream in, int rounds, byte[] key, byte[][] tables, byte unused) {
        // Buffering makes the single-byte read-ahead and 16-byte block reads cheap on the wrapped
        // stream.
        super(new BufferedInputStream(in, 4096));
        this.nextByte = Integer.MAX_VALUE;
        this.inputBlock = new byte[16];
        this.outputBlock = new byte[16];
        // Starting at 16 makes the first fillOutput call load a block immediately.
        this.outputPos = 16;
        this.outputLimit = 16;
        this.blockCounter = 1;
        this.state = new int[4];
        this.rounds = rounds;
        this.roundKeys = CipherTables.expandKey(key, rounds);
        this.invTables = new byte[tables.length][];
        // Each table is inverted so invTables[i][v] gives the index at which tables[i] holds v;
        // this assumes each table is a permutation of its indices, otherwise entries are
        // overwritten or an index goes out of range.
        for (int i = 0; i < tables.length; i++) {
            invTables[i] = new byte[tables[i].length];
            for (int j = 0; j < tables[i].length; j++) {
                (invTables)[i][tables[i][j]] = (byte) j;
            }
        }
        this.maxCounter = 100;
        this.resetCounter = 100;
    }

    /**
     * Decrypts a single 16-byte block.
     */
    private void decryptBlock(byte[] block, byte[] output) {
        // Words are packed big-endian; only the top byte keeps its sign, which the shifts by 24
        // discard.
        int[] state = this.state;
        state[0] = (block[0] << 24) | ((block[1] & 0xFF) << 16) | ((block[2] & 0xFF) << 8) | (block[3] & 0xFF);
        state[0] ^= roundKeys[0];
        state[1] = (block[4] << 24) | ((block[5] & 0xFF) << 16) | ((block[6] & 0xFF) << 8) | (block[7] & 0xFF);
        state[1] ^= roundKeys[1];
        state[2] = (block[8] << 24) | ((block[9] & 0xFF) << 16) | ((block[10] & 0xFF) << 8) | (block[11] & 0xFF);
        state[2] ^= roundKeys[2];
        state[3] = (block[12] << 24) | ((block[13] & 0xFF) << 16) | ((block[14] & 0xFF) << 8) | (block[15] & 0xFF);
        state[3] ^= roundKeys[3];
        int keyIndex = 4;
        // rounds-1 table rounds follow the initial key mix, consuming 4 round-key words each, so
        // roundKeys needs 4*(rounds+1) words.
        for (int i = 1; i < rounds; i++) {
            // invTables[k][j] picks which state word feeds byte lane k of output word j; entries
            // must lie in 0..3.
            int s0 = tableA[state[invTables[0][0]] >>> 24] ^ tableB[(state[invTables[1][0]] >>> 16) & 0xFF] ^ tableC[(state[invTables[2][0]] >>> 8) & 0xFF] ^ tableD[state[invTables[3][0]] & 0xFF] ^ roundKeys[keyIndex];
            int s1 = tableA[state[invTables[0][1]] >>> 24] ^ tableB[(state[invTables[1][1]] >>> 16) & 0xFF] ^ tableC[(state[invTables[2][1]] >>> 8) & 0xFF] ^ tableD[state[invTables[3][1]] & 0xFF] ^ roundKeys[keyIndex + 1];
            int s2 = tableA[state[invTables[0][2]] >>> 24] ^ tableB[(state[invTables[1][2]] >>> 16) & 0xFF] ^ tableC[(state[invTables[2][2]] >>> 8) & 0xFF] ^ tableD[state[invTables[3][2]] & 0xFF] ^ roundKeys[keyIndex + 2];
            int s3 = tableA[state[invTables[0][3]] >>> 24] ^ tableB[(state[invTables[1][3]] >>> 16) & 0xFF] ^ tableC[(state[invTables[2][3]] >>> 8) & 0xFF] ^ tableD[state[invTables[3][3]] & 0xFF] ^ roundKeys[keyIndex + 3];
            state[0] = s0;
            state[1] = s1;
            state[2] = s2;
            state[3] = s3;
            keyIndex += 4;
        }
        // The final round uses the inverse S-box directly, since the lookup tables would add a
        // mixing step that ends the cipher.
        int roundKey = roundKeys[keyIndex];
        output[0] = (byte) ((inverseSbox[state[invTables[0][0]] >>> 24] ^ (roundKey >>> 24)));
        output[1] = (byte) ((inverseSbox[(state[invTables[1][0]] >>> 16) & 0xFF] ^ (roundKey >>> 16)));
        output[2] = (byte) ((inverseSbox[(state[invTables[2][0]] >>> 8) & 0xFF] ^ (roundKey >>> 8)));
        output[3] = (byte) (roundKey ^ inverseSbox[state[invTables[3][0]] & 0xFF]);
        roundKey = roundKeys[keyIndex + 1];
        output[4] = (byte) ((inverseSbox[state[invTables[0][1]] >>> 24] ^ (roundKey >>> 24)));
        output[5] = (byte) ((inverseSbox[(state[invTables[1][1]] >>> 16) & 0xFF] ^ (roundKey >>> 16)));
        output[6] = (byte) ((inverseSbox[(state[invTables[2][1]] >>> 8) & 0xFF] ^ (roundKey >>> 8)));
        output[7] = (byte) (roundKey ^ inverseSbox[state[invTables[3][1]] & 0xFF]);
        roundKey = roundKeys[keyIndex + 2];
        output[8] = (byte) ((inverseSbox[state[invTables[0][2]] >>> 24] ^ (roundKey >>> 24)));
        output[9] = (byte) ((inverseSbox[(state[invTables[1][2]] >>> 16) & 0xFF] ^ (roundKey >>> 16)));
        output[10] = (byte) ((inverseSbox[(state[invTables[2][2]] >>> 8) & 0xFF] ^ (roundKey >>> 8)));
        output[11] = (byte) (roundKey ^ inverseSbox[state[invTables[3][2]] & 0xFF]);
        roundKey = roundKeys[keyIndex + 3];
        output[12] = (byte) ((inverseSbox[state[invTables[0][3]] >>> 24] ^ (roundKey >>> 24)));
        output[13] = (byte) ((inverseSbox[(state[invTables[1][3]] >>> 16) & 0xFF] ^ (roundKey >>> 16)));
        output[14] = (byte) ((inverseSbox[(state[invTables[2][3]] >>> 8) & 0xFF] ^ (roundKey >>> 8)));
        output[15] = (byte) (roundKey ^ inverseSbox[state[invTables[3][3]] & 0xFF]);
    }

    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    /**
     * Copies byte by byte, returning the count so far at end of stream, or -1 if nothing was
     * copied; len 0 returns 0 without reading.
     */
    public final int read(byte[] b, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; ++i) {
            fillOutput();
            if (outputPos >= outputLimit) {
                return i == off ? -1 : len - (end - i);
            }
            b[i] = outputBlock[outputPos++];
        }
        return len;
    }
}
