/*
 * Exposes a BigInteger together with a separately reported int size.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public interface SizedBigInteger {

    BigInteger value();

    int size();
}
