/*
 * Supplies 16-byte block arithmetic for a 128-bit binary field. The XOR helpers always touch
 * exactly 16 bytes. The multiply takes two 128-bit values held as two longs each, combines 64-bit
 * carry-less products and reduces the result using only multiply, shift and XOR.
 */
package com.fensatia.sdk.internal;

public abstract class BlockMath {


    /**
     * Writes x ^ y[yOff..yOff+15] into z starting at zOff; the unrolled body runs for i = 0, 4, 8
     * and 12.
     */
    public static void xor(byte[] x, byte[] y, int yOff, byte[] z, int zOff) {
        int i = 0;
        do {
            z[zOff + i + 0] = (byte) (x[i + 0] ^ y[yOff + i + 0]);
            z[zOff + i + 1] = (byte) (x[i + 1] ^ y[yOff + i + 1]);
            z[zOff + i + 2] = (byte) (x[i + 2] ^ y[yOff + i + 2]);
            z[zOff + i + 3] = (byte) (x[i + 3] ^ y[yOff + i + 3]);
        } while ((i += 4) < 16);
    }

    /**
     * Carry-less 64-bit multiply built on ordinary multiplication. Each operand is split into four
     * masks that keep every fourth bit, so integer carries land in lanes the final masks drop.
     * Lane k gathers the pairs whose lanes sum to k mod 4; for example, x1*y3 lands in lane 0.
     */
    private static long gfMultiplyMasked(long x, long y) {
        long x0 = x & 0x1111111111111111L, x1 = x & 0x2222222222222222L, x2 = x & 0x4444444444444444L, x3 = x & 0x8888888888888888L;
        long y0 = y & 0x1111111111111111L, y1 = y & 0x2222222222222222L, y2 = y & 0x4444444444444444L, y3 = y & 0x8888888888888888L;
        long z0 = (x0 * y0) ^ (x1 * y3) ^ (x2 * y2) ^ (x3 * y1);
        long z1 = (x0 * y1) ^ (x1 * y0) ^ (x2 * y3) ^ (x3 * y2);
        long z2 = (x0 * y2) ^ (x1 * y1) ^ (x2 * y0) ^ (x3 * y3);
        long z3 = (x0 * y3) ^ (x1 * y2) ^ (x2 * y1) ^ (x3 * y0);
        return (z0 & 0x1111111111111111L) | (z1 & 0x2222222222222222L) | (z2 & 0x4444444444444444L)
                | (z3 & 0x8888888888888888L);
    }

    public static void xor(byte[] x, byte[] y, int yOff) {
        int i = 0;
        do {
            x[i + 0] ^= y[yOff + i + 0];
            x[i + 1] ^= y[yOff + i + 1];
            x[i + 2] ^= y[yOff + i + 2];
            x[i + 3] ^= y[yOff + i + 3];
        } while ((i += 4) < 16);
    }

    public static void xor(byte[] x, byte[] y) {
        int i = 0;
        do {
            x[i + 0] ^= y[i + 0];
            x[i + 1] ^= y[i + 1];
            x[i + 2] ^= y[i + 2];
            x[i + 3] ^= y[i + 3];
        } while ((i += 4) < 16);
    }

    /**
     * Multiplies the 128-bit value z by h, storing the reduced product in z.
     */
    public static void multiply(long[] z, long[] h) {
        long z0 = z[0], z1 = z[1], h0 = h[0], h1 = h[1];
        long z0r = Long.reverse(z0), z1r = Long.reverse(z1), h0r = Long.reverse(h0), h1r = Long.reverse(h1);

        // Partial products of the halves, on both bit-reversed and plain operands
        long p0r = Long.reverse(gfMultiplyMasked(z0r, h0r));
        long p0 = gfMultiplyMasked(z0, h0) << 1;
        long p1r = Long.reverse(gfMultiplyMasked(z1r, h1r));
        long p1 = gfMultiplyMasked(z1, h1);
        long p1s = p1 << 1;
        // Karatsuba step: the product of the XORed halves supplies the cross terms, so three
        // half-products replace four. The bit-reversed products recover the upper bits a 64-bit
        // carry-less product loses.
        long pur = Long.reverse(gfMultiplyMasked(z0r ^ z1r, h0r ^ h1r));
        long mid = (gfMultiplyMasked(z0 ^ z1, h0 ^ h1) << 1) ^ (p1r ^ p0 ^ p1s) ^ ((p1 << 63) ^ (p1 << 58));

        // Recombine and reduce
        z[0] = p0r ^ ((mid >>> 2) ^ ((mid >>> 1) ^ mid) ^ (mid >>> 7));
        // Shifts by 57, 62 and 63 here and by 1, 2 and 7 in z[0] fold the bits above 128 back,
        // matching x^128 + x^7 + x^2 + x + 1.
        z[1] = (mid << 57) ^ ((mid << 63) ^ (mid << 62))
                ^ (pur ^ (p0 ^ p0r ^ p1r) ^ (p1s ^ (p1s >>> 1) ^ (p1s >>> 2) ^ (p1s >>> 7)));
    }
}
