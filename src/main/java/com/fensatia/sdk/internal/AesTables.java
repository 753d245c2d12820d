/*
 * Builds the AES lookup tables once, when the class loads: the S-box and its inverse, four
 * decryption tables and ten round constants. expandKey runs the AES-128 key schedule with the
 * S-box and round constants. It then reuses the S-box with table0–table3 to produce round keys in
 * decryption order for the equivalent inverse cipher. toBitPairs uses none of the tables.
 */
package com.fensatia.sdk.internal;

public final class AesTables {
    static final byte[] sbox = new byte[256];
    static final byte[] invSbox = new byte[256];

    static final int[] table0 = new int[256];
    static final int[] table1 = new int[256];
    static final int[] table2 = new int[256];
    static final int[] table3 = new int[256];

    static final int[] rcon = new int[10];

    static {
        byte i = 1;
        byte j = 1;
        // Walks the field with generator 3 and its inverse to fill the S-box
        do {
            i = (byte) (i ^ (i << 1) ^ ((i & 0x80) != 0 ? 0x1b : 0));

            j = (byte) (j ^ (j << 1));
            j = (byte) (j ^ (j << 2));
            j = (byte) (j ^ (j << 4));
            j = (byte) (j ^ ((j & 0x80) != 0 ? 0x09 : 0));

            int ii = i & 0xFF;
            int jj = j & 0xFF;

            // Each (jj << k | jj >> (8 - k)) pair sets bits above bit 7, but the byte cast keeps
            // only the low eight, so the pairs act as 8-bit rotations of the inverse.
            sbox[ii] = (byte) (jj ^ 0x63 ^ (jj << 1 | jj >> 7) ^ (jj << 2 | jj >> 6) ^ (jj << 3 | jj >> 5) ^ (jj >> 4 | jj << 4));
        } while (i != 1);

        // Zero has no inverse, and the walk stops when i returns to 1 without ever reaching zero,
        // so this entry is set directly.
        sbox[0] = 0x63;

        for (int idx = 0; idx < 256; idx++) {
            int s = sbox[idx] & 0xFF;
            invSbox[s] = (byte) idx;

            int i2 = idx << 1;
            // Multiply by 2 in GF(2^8): a carry out of bit 7 is reduced by 0x11b, so idx 0x80
            // gives 0x1b.
            if (i2 >= 0x100) i2 ^= 0x11b;

            int i4 = i2 << 1;
            if (i4 >= 0x100) i4 ^= 0x11b;

            int i8 = i4 << 1;
            if (i8 >= 0x100) i8 ^= 0x11b;

            int i9 = idx ^ i8;
            int iB = i9 ^ i2;
            int iD = i9 ^ i4;
            int iE = i2 ^ i4 ^ i8;

            int result = iE << 24 | i9 << 16 | iD << 8 | iB;
            // Indexed by the S-box output, so tableN[s] holds the 0E, 09, 0D, 0B products of
            // invSbox[s] (0x0E090D0B when invSbox[s] is 1). The other three tables rotate that
            // word right by 8, 16 and 24 bits.
            table0[s] = result;
            table1[s] = result >>> 8 | result << 24;
            table2[s] = result >>> 16 | result << 16;
            table3[s] = result << 8 | result >>> 24;
        }


        int rc = 1;
        rcon[0] = rc << 24;

        for (int idx = 1; idx < 10; idx++) {
            rc <<= 1;
            if (rc >= 256) rc ^= 0x11b;
            rcon[idx] = rc << 24;
        }

    }

    /**
     * Expands the key, and transforms it to the decryption key in one pass.
     * @param key the AES key.
     * @param rounds the number of rounds.
     * @return an array of integers representing the decryption words.
     */
    public static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {

        // rounds must stay at most 10: every fourth word uses the next of the ten rcon entries.
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }

        int i = 0;
        int KC = 4;
        int kidx = 0;
        int szW = (rounds + 1) * 4;
        int W[] = new int[szW];

        for (i = 0; i < KC; i++) {
            W[i] = (key[kidx++] << 24) | ((key[kidx++] & 0xFF) << 16)
                    | ((key[kidx++] & 0xFF) << 8) | (key[kidx++] & 0xFF);
        }

        i = KC;
        byte rci = 0;
        for (int ridx = 0; i < szW; i++) {
            int r = W[i - 1];

            if (ridx == 0) {
                // RotWord and SubWord: the second, third, fourth and first bytes go through the
                // S-box, then the round constant is XORed in.
                r = (sbox[r >>> 16 & 0xFF] << 24 | (sbox[r >>> 8 & 0xFF] & 0xFF) << 16 | (sbox[r & 0xFF] & 0xFF) << 8 | (sbox[r >>> 24] & 0xFF)) ^ rcon[rci];
                ridx = 4;
                rci++;
            }

            W[i] = W[i - KC] ^ r;
            ridx--;
        }

        if (key.length != 16) {
            throw new IllegalArgumentException();
        }

        int[] Wi = new int[szW];
        int WiIdx = 0;
        int Widx = 0;

        // Round keys are stored in reverse order, starting with the last one
        Wi[WiIdx++] = W[rounds * 4 + Widx++];
        Wi[WiIdx++] = W[rounds * 4 + Widx++];
        Wi[WiIdx++] = W[rounds * 4 + Widx++];
        Wi[WiIdx++] = W[rounds * 4 + Widx++];

        // Each pass reads four words forward and then steps back eight, so Widx ends at 0. For 10
        // rounds the output is W[40..43], then W[36..39] down to W[4..7] transformed, then
        // W[0..3].
        Widx = rounds * 4 - 4;
        for (int r = 1; r < rounds; r++) {
            int r0, r1, r2, r3;

            int w0 = W[Widx++];
            // table0 is indexed by S-box output, so passing sbox[b] cancels the S-box and leaves
            // InvMixColumns of the raw key byte.
            r0 = table0[sbox[w0 >>> 24] & 0xFF];
            r0 ^= table1[sbox[w0 >>> 16 & 0xFF] & 0xFF];
            r0 ^= table2[sbox[w0 >>> 8 & 0xFF] & 0xFF];
            r0 ^= table3[sbox[w0 & 0xFF] & 0xFF];
            Wi[WiIdx++] = r0;

            int w1 = W[Widx++];
            r1 = table0[sbox[w1 >>> 24] & 0xFF];
            r1 ^= table1[sbox[w1 >>> 16 & 0xFF] & 0xFF];
            r1 ^= table2[sbox[w1 >>> 8 & 0xFF] & 0xFF];
            r1 ^= table3[sbox[w1 & 0xFF] & 0xFF];
            Wi[WiIdx++] = r1;

            int w2 = W[Widx++];
            r2 = table0[sbox[w2 >>> 24] & 0xFF];
            r2 ^= table1[sbox[w2 >>> 16 & 0xFF] & 0xFF];
            r2 ^= table2[sbox[w2 >>> 8 & 0xFF] & 0xFF];
            r2 ^= table3[sbox[w2 & 0xFF] & 0xFF];
            Wi[WiIdx++] = r2;

            int w3 = W[Widx++];
            r3 = table0[sbox[w3 >>> 24] & 0xFF];
            r3 ^= table1[sbox[w3 >>> 16 & 0xFF] & 0xFF];
            r3 ^= table2[sbox[w3 >>> 8 & 0xFF] & 0xFF];
            r3 ^= table3[sbox[w3 & 0xFF] & 0xFF];
            Wi[WiIdx++] = r3;

            Widx -= 8;
        }

        Wi[WiIdx++] = W[Widx++];
        Wi[WiIdx++] = W[Widx++];
        Wi[WiIdx++] = W[Widx++];
        Wi[WiIdx++] = W[Widx++];

        return Wi;
    }

    /**
     * Bytes are taken from least significant up, and each is split into 2-bit fields from the low
     * bits up; byte 0xE4 gives {0, 1, 2, 3}.
     */
    public static byte[][] toBitPairs(int word) {
        byte[][] pairs = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int shifted = word >>> (i * 8);
            pairs[i] = new byte[] {(byte) (shifted & 0x3), (byte) (shifted >> 2 & 0x3), (byte) (shifted >> 4 & 0x3), (byte) (shifted >> 6 & 0x3)};
        }
        return pairs;
    }

}
