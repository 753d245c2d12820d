/*
 * Computes SHA-224 digests. Bytes arrive four at a time through processWord, which packs them into
 * the word buffer and compresses each full sixteen-word block into the chaining values h1–h8 via
 * processBlock. processLength writes the 64-bit message length into the last block, and doFinal
 * emits the 28-byte result and then resets. copy and restore snapshot and rewind the running
 * state, including a partly filled block.
 */
package com.fensatia.sdk.internal;

public final class Binder extends BaseDigest {
    private int h3;
    private int h5;
    private int h2;
    private int h4;
    private int h6;
    private int h8;
    private int h7;
    private int h1;
    private int wordOffset;
    /**
     * Message schedule: processWord fills slots 0–15 and processBlock derives 16–63 from them.
     */
    private int[] words = new int[64];
    static final int[] ROUND_CONSTANTS = {1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075, -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716, -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986, -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895, 666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259, -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344, 430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779, 1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998};

    @Override
    public final int doFinal(byte[] out, int outOff) {
        finish();
        ByteCodec.writeInt(this.h1, out, outOff);
        ByteCodec.writeInt(this.h2, out, outOff + 4);
        ByteCodec.writeInt(this.h3, out, outOff + 8);
        ByteCodec.writeInt(this.h4, out, outOff + 12);
        ByteCodec.writeInt(this.h5, out, outOff + 16);
        ByteCodec.writeInt(this.h6, out, outOff + 20);
        ByteCodec.writeInt(this.h7, out, outOff + 24);
        reset();
        return 28;
    }

    @Override
    public final int getDigestSize() {
        return 28;
    }

    @Override
    public final void reset() {
        super.reset();
        this.h1 = -1056596264;
        this.h2 = 914150663;
        this.h3 = 812702999;
        this.h4 = -150054599;
        this.h5 = -4191439;
        this.h6 = 1750603025;
        this.h7 = 1694076839;
        this.h8 = -1090891868;
        this.wordOffset = 0;
        int i = 0;
        while (true) {
            int[] buffer = this.words;
            if (i != buffer.length) {
                buffer[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final DigestState copy() {
        return new Binder(this);
    }

    @Override
    public final void processLength(long bitLength) {
        if (this.wordOffset > 14) {
            processBlock();
        }
        int[] buffer = this.words;
        buffer[14] = (int) (bitLength >>> 32);
        buffer[15] = (int) bitLength;
    }

    @Override
    public final void processWord(byte[] in, int inOff) {
        int word = (in[inOff + 3] & 0xff) | (in[inOff] << 24) | ((in[inOff + 1] & 0xff) << 16) | ((in[inOff + 2] & 0xff) << 8);
        int[] buffer = this.words;
        int offset = this.wordOffset;
        buffer[offset] = word;
        int next = offset + 1;
        this.wordOffset = next;
        if (next == 16) {
            processBlock();
        }
    }

    @Override
    public final java.lang.String getAlgorithmName() {
        return "SHA-224";
    }

    /**
     * Copies base state, all eight chaining values, the word buffer and the offset, so copy and
     * restore reproduce the exact mid-message position.
     */
    private void copyFrom(Binder binder) {
        super.copyStateFrom(binder);
        this.h1 = binder.h1;
        this.h2 = binder.h2;
        this.h3 = binder.h3;
        this.h4 = binder.h4;
        this.h5 = binder.h5;
        this.h6 = binder.h6;
        this.h7 = binder.h7;
        this.h8 = binder.h8;
        int[] otherWords = binder.words;
        java.lang.System.arraycopy(otherWords, 0, this.words, 0, otherWords.length);
        this.wordOffset = binder.wordOffset;
    }

    public Binder() {
        reset();
    }

    @Override
    public final void restore(DigestState digestState) {
        copyFrom((Binder) digestState);
    }

    private Binder(Binder binder) {
        super(binder);
        copyFrom(binder);
    }

    @Override
    public final void processBlock() {
        // expand the 16 input words to the 64-word message schedule
        for (int i = 16; i <= 63; i++) {
            int[] w = this.words;
            int prev2 = w[i - 2];
            int partial = (prev2 >>> 10 ^ ((prev2 >>> 17 | prev2 << 15) ^ (prev2 >>> 19 | prev2 << 13))) + w[i - 7];
            int prev15 = w[i - 15];
            w[i] = partial + (prev15 >>> 3 ^ ((prev15 >>> 7 | prev15 << 25) ^ (prev15 >>> 18 | prev15 << 14))) + w[i - 16];
        }
        // Each unrolled step writes its results under fresh names, so after eight steps new values
        // land back in a–h and the loop needs no per-step shuffling; j advances by eight to pick
        // the matching constants and words.
        int a = this.h1;
        int b = this.h2;
        int c = this.h3;
        int d = this.h4;
        int e = this.h5;
        int f = this.h6;
        int g = this.h7;
        int h = this.h8;
        int j = 0;
        // eight compression rounds per iteration, unrolled
        for (int round = 0; round < 8; round++) {
            int[] k = ROUND_CONSTANTS;
            int t1 = ((e >>> 6 | e << 26) ^ (e >>> 11 | e << 21) ^ (e >>> 25 | e << 7)) + (~e & g ^ e & f) + k[j];
            int[] w = this.words;
            int temp0 = h + (t1 + w[j]);
            int e1 = d + temp0;
            int ab0 = a & b;
            int a1 = temp0 + (((a >>> 2 | a << 30) ^ (a >>> 13 | a << 19) ^ (a >>> 22 | a << 10)) + (ab0 ^ a & c ^ b & c));
            int j1 = j + 1;
            int temp1 = g + (((e1 >>> 6 | e1 << 26) ^ (e1 >>> 11 | e1 << 21) ^ (e1 >>> 25 | e1 << 7)) + (e1 & e ^ ~e1 & f) + k[j1] + w[j1]);
            int e2 = c + temp1;
            int ab1 = a1 & a;
            int a2 = temp1 + (((a1 >>> 2 | a1 << 30) ^ (a1 >>> 13 | a1 << 19) ^ (a1 >>> 22 | a1 << 10)) + (ab1 ^ a1 & b ^ ab0));
            int j2 = j + 2;
            int temp2 = f + (((e2 >>> 6 | e2 << 26) ^ (e2 >>> 11 | e2 << 21) ^ (e2 >>> 25 | e2 << 7)) + (e2 & e1 ^ ~e2 & e) + k[j2] + w[j2]);
            int e3 = b + temp2;
            int ab2 = a2 & a1;
            int a3 = temp2 + (((a2 >>> 2 | a2 << 30) ^ (a2 >>> 13 | a2 << 19) ^ (a2 >>> 22 | a2 << 10)) + (ab2 ^ a2 & a ^ ab1));
            int j3 = j + 3;
            int temp3 = e + (((e3 >>> 6 | e3 << 26) ^ (e3 >>> 11 | e3 << 21) ^ (e3 >>> 25 | e3 << 7)) + (e3 & e2 ^ ~e3 & e1) + k[j3] + w[j3]);
            int e4 = a + temp3;
            int ab3 = a3 & a2;
            int a4 = temp3 + (((a3 >>> 2 | a3 << 30) ^ (a3 >>> 13 | a3 << 19) ^ (a3 >>> 22 | a3 << 10)) + (ab2 ^ (a3 & a1 ^ ab3)));
            int j4 = j + 4;
            int temp4 = e1 + (((e4 >>> 6 | e4 << 26) ^ (e4 >>> 11 | e4 << 21) ^ (e4 >>> 25 | e4 << 7)) + (~e4 & e2 ^ e4 & e3) + k[j4] + w[j4]);
            h = a1 + temp4;
            int ab4 = a4 & a3;
            d = temp4 + (((a4 >>> 2 | a4 << 30) ^ (a4 >>> 13 | a4 << 19) ^ (a4 >>> 22 | a4 << 10)) + (ab3 ^ (a4 & a2 ^ ab4)));
            int j5 = j + 5;
            int temp5 = e2 + (((h >>> 6 | h << 26) ^ (h >>> 11 | h << 21) ^ (h >>> 25 | h << 7)) + (h & e4 ^ ~h & e3) + k[j5] + w[j5]);
            g = a2 + temp5;
            int ab5 = d & a4;
            c = temp5 + (((d >>> 2 | d << 30) ^ (d >>> 13 | d << 19) ^ (d >>> 22 | d << 10)) + (ab4 ^ (d & a3 ^ ab5)));
            int j6 = j + 6;
            int temp6 = e3 + (((g >>> 6 | g << 26) ^ (g >>> 11 | g << 21) ^ (g >>> 25 | g << 7)) + (g & h ^ ~g & e4) + k[j6] + w[j6]);
            f = a3 + temp6;
            int ab6 = c & d;
            b = temp6 + (((c >>> 2 | c << 30) ^ (c >>> 13 | c << 19) ^ (c >>> 22 | c << 10)) + (ab5 ^ (c & a4 ^ ab6)));
            int j7 = j + 7;
            int temp7 = e4 + (((f >>> 6 | f << 26) ^ (f >>> 11 | f << 21) ^ (f >>> 25 | f << 7)) + (f & g ^ ~f & h) + k[j7] + w[j7]);
            e = a4 + temp7;
            a = temp7 + (((b >>> 2 | b << 30) ^ (b >>> 13 | b << 19) ^ (b >>> 22 | b << 10)) + (b & c ^ b & d ^ ab6));
            j += 8;
        }
        // Adding the working values to the chaining values, wrapping modulo 2^32 through int
        // overflow, carries this block into the next.
        this.h1 += a;
        this.h2 += b;
        this.h3 += c;
        this.h4 += d;
        this.h5 += e;
        this.h6 += f;
        this.h7 += g;
        this.h8 += h;
        // Resetting the offset and words 0–15 readies the next block; words 16–63 are rebuilt by
        // the schedule every time.
        this.wordOffset = 0;
        for (int i = 0; i < 16; i++) {
            this.words[i] = 0;
        }
    }
}
