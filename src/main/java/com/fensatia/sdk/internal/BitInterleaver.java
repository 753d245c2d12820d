package com.fensatia.sdk.internal;

public final class BitInterleaver
{
    /**
     * Writes two words, so XY needs room at idx and idx + 1.
     */
    public static void interleave(long value, long[] XY, int idx)
    {
        /*
         * Shuffle the bits of the input with a sequence of delta swaps
         */
        long x = value;
        // Each step swaps the masked bit groups with the groups one shift distance above. Together
        // the steps move bit i of the low half to bit 2i and bit 32+i to bit 2i+1.
        long y = x >>> 16;
        long t = (x ^ y) & 0x0000ffff0000L;
        x = x ^ t ^ (t << 16);

        y = x >>> 8;
        t = (x ^ y) & 0xff000000ff00L;
        x = x ^ t ^ (t << 8);

        y = x >>> 4;
        t = (x ^ y) & 0x00f000f000f000f0L;
        x = x ^ t ^ (t << 4);

        y = x >>> 2;
        t = (x ^ y) & 0x0c0c0c0c0c0c0c0cL;
        x = x ^ t ^ (t << 2);

        y = x >>> 1;
        t = (x ^ y) & 0x2222222222222222L;
        x = x ^ t ^ (t << 1);

        /*
         * Split the shuffled word into two words, each keeping only the odd bit positions
         */
        long b = x & 0xaaaaaaaaaaaaaaaaL;
        // For value 1L << 32, XY[idx] is 2 and XY[idx + 1] is 0. For value 1, it is the reverse.
        XY[idx]     = b;
        XY[idx + 1] = (x << 1) & 0xaaaaaaaaaaaaaaaaL;
    }
}
