/*
 * Gives byte-count bounds for value's bitLength rounded up to whole bytes (9 bits give 2), shifted
 * by the signed flag.
 */
package com.fensatia.sdk.internal;

final class ByteLength {
    IntegerValue value;
    boolean signed;

    public ByteLength() {
    }

    public final int minimalLength() {
        int i = (this.value.value.bitLength() + 7) / 8;
        return this.signed ? i - 1 : i;
    }

    public final int maximalLength() {
        int i = (this.value.value.bitLength() + 7) / 8;
        return this.signed ? i : i + 1;
    }
}
