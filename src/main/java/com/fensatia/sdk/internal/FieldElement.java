/*
 * Abstract base for field elements that exposes a BigInteger value, bit length, negation and
 * squaring. toString prints the value in lowercase hexadecimal, so 255 prints as "ff".
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public abstract class FieldElement implements Element {
    public abstract BigInteger value();

    public abstract int bitLength();

    public abstract FieldElement negate();

    public abstract FieldElement square();

    @Override
    public java.lang.String toString() {
        return this.value().toString(16);
    }
}
