/*
 * Multiplies 16-byte blocks by a fixed 128-bit key in the GHASH field, using a 256-entry table of
 * precomputed products with one entry per byte value. init must run before multiplyH: it copies
 * the key and builds the table, and it skips the rebuild when called again with an equal key.
 * multiplyH then walks the block byte by byte through the table and overwrites the block with the
 * product.
 */
package com.fensatia.sdk.internal;

public final class GhashTable implements GhashMultiplier {
    private byte[] hashKey;
    /**
     * Entry b holds the product for byte value b as two longs, high word first; entry 0 is never
     * written and stays zero.
     */
    private long[][] table;

    @Override
    public final void init(byte[] key) {
        long[][] table = this.table;
        if (table == null) {
            table = new long[256][2];
            this.table = table;
        } else {
            // constant-time comparison; the tables are kept when the key is unchanged
            int diff = 0;
            for (int i = 0; i < 16; i++) {
                diff |= hashKey[i] ^ key[i];
            }
            // The expression is -1 only when diff is 0, so the early return happens just for an
            // identical key; a negative diff from XORed sign-extended bytes still yields 0 here.
            if ((byte) ((diff >>> 1 | diff & 1) - 1 >> 31) != 0) {
                return;
            }
        }

        // Copied so later changes to the caller's array do not alter the stored key; key must have
        // at least 16 bytes or the copy loop throws.
        byte[] copy = new byte[16];
        hashKey = copy;
        for (int i = 0; i < 16; i++) {
            copy[i] = key[i];
        }

        byte[] hashKey = this.hashKey;
        long[] subkey = table[1];
        int position = 0;
        // Combines the ints read at offsets 0 and 4 into subkey[0] and those at 8 and 12 into
        // subkey[1], the first of each pair in the high 32 bits.
        for (int i = 0; i < 2; i++) {
            int basis = BigEndian.toInt(hashKey, position);
            position += 4;
            long next = BigEndian.toInt(hashKey, position) & 0xffffffffL;
            subkey[i] = ((basis & 0xffffffffL) << 32) | (next);
            position += 4;
        }

        long first = subkey[0];
        long second = subkey[1];
        // Shifts the 128-bit value right by 7 bits across both words, folding the 7 bits that fall
        // off the low word back into the high word at shifts 0, 1, 2 and 7, the reduction terms
        // that 0xe1 encodes.
        long next = ((second << 57) >>> 7) ^ (first >>> 7) ^ (second << 57) ^ ((second << 57) >>> 1) ^ ((second << 57) >>> 2);
        subkey[0] = next;
        subkey[1] = (first << 57) | (second >>> 7);

        // entries i and i + 1 are derived from entry i / 2 and entry 1
        for (int i = 2; i < 256; i += 2) {
            long[] left = table[i >> 1];
            long[] right = table[i];
            long value = left[0];
            long next1 = left[1];
            // carry is -1 when the top bit is set and 0 otherwise; it selects the reduction
            // constant and, through -carry, sets the lowest bit of the low word.
            long carry = value >> 63;
            long high = right[0] = (value ^ (0xe100000000000000L & carry)) << 1 | (next1 >>> 63);
            long low = right[1] = (next1 << 1) | (-carry);

            long[] reference = table[1];
            right = table[i + 1];
            // Doubling is linear over XOR, so entry b is the XOR of shifted copies of entry 1
            // picked by b's bits; for example, entry 6 is shift(shift(entry 1)) XOR shift(entry
            // 1).
            right[0] = high ^ reference[0];
            right[1] = reference[1] ^ low;
        }
    }

    @Override
    public final void multiplyH(byte[] input) {
        // Starts from the last byte and moves toward byte 0; input needs at least 16 bytes and
        // init must have run, else table is null. An all-zero block stays all zero because entry 0
        // is zero.
        long[] dest = table[255 & input[15]];
        long high = dest[0];
        long low = dest[1];
        for (int i = 14; i >= 0; i--) {
            long[] dest2 = table[255 & input[i]];
            // value2 holds the 8 bits shifted off the low word; XORing its shifts by 0, 1, 2 and 7
            // into high reduces them back into range.
            long value2 = low << 56;
            low = (low >>> 8 | high << 56) ^ dest2[1];
            high = ((high >>> 8) ^ dest2[0]) ^ value2 ^ (value2 >>> 1) ^ (value2 >>> 2) ^ (value2 >>> 7);
        }

        // Writes the product back into input in the same big-endian layout that init reads the key
        // in.
        BigEndian.fromInt((int) (high >>> 32), input, 0);
        BigEndian.fromInt((int) (high & 0xFFFFFFFF), input, 4);
        BigEndian.fromInt((int) (low >>> 32), input, 8);
        BigEndian.fromInt((int) (low & 0xFFFFFFFF), input, 12);
    }
}
