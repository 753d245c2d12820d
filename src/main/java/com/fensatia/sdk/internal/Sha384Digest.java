/*
 * Computes SHA-384 on top of a digest base with 64-bit words. reset loads SHA-384's own eight
 * initial chaining values, and doFinal emits only the first six of them, 48 bytes, big-endian.
 * copy and restore snapshot state through RestorableState and reload it, so a partial hash can be
 * resumed.
 */
package com.fensatia.sdk.internal;

public final class Sha384Digest extends LongDigestBase {
    private Sha384Digest(Sha384Digest digest) {
        super(digest);
    }

    @Override
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final void reset() {
        super.reset();
        // super.reset runs first, so these eight SHA-384 starting words are the values left in
        // place.
        this.h1 = -3766243637369397544L;
        this.h2 = 7105036623409894663L;
        this.h3 = -7973340178411365097L;
        this.h4 = 1526699215303891257L;
        this.h5 = 7436329637833083697L;
        this.h6 = -8163818279084223215L;
        this.h7 = -2662702644619276377L;
        this.h8 = 5167115440072839076L;
    }

    @Override
    public final RestorableState copy() {
        return new Sha384Digest(this);
    }

    @Override
    public final void restore(RestorableState state) {
        // state must be a Sha384Digest, such as one returned by copy, or the cast fails.
        super.copyIn((Sha384Digest) state);
    }

    public Sha384Digest() {}

    @Override
    public final int doFinal(byte[] out, int offset) {
        finish();
        // Each word is split into its high and then its low 32 bits, so h1 fills out[offset] to
        // out[offset + 7] big-endian. h7 and h8 are not written, which cuts the result to 48
        // bytes, and the reset at the end readies the digest for reuse.
        IntPacker.toBigEndian((int) (this.h1 >>> 32), out, offset);
        IntPacker.toBigEndian((int) (this.h1 & 4294967295L), out, offset + 4);
        IntPacker.toBigEndian((int) (this.h2 >>> 32), out, offset + 8);
        IntPacker.toBigEndian((int) (this.h2 & 4294967295L), out, offset + 12);
        IntPacker.toBigEndian((int) (this.h3 >>> 32), out, offset + 16);
        IntPacker.toBigEndian((int) (this.h3 & 4294967295L), out, offset + 20);
        IntPacker.toBigEndian((int) (this.h4 >>> 32), out, offset + 24);
        IntPacker.toBigEndian((int) (this.h4 & 4294967295L), out, offset + 28);
        IntPacker.toBigEndian((int) (this.h5 >>> 32), out, offset + 32);
        IntPacker.toBigEndian((int) (this.h5 & 4294967295L), out, offset + 36);
        IntPacker.toBigEndian((int) (this.h6 >>> 32), out, offset + 40);
        IntPacker.toBigEndian((int) (this.h6 & 4294967295L), out, offset + 44);
        reset();
        return 48;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-384";
    }
}
