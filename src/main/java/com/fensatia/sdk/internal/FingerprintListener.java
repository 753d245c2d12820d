/*
 * Holds static lookup tables, a bit-count helper on BigInteger and a nested listener interface for
 * fingerprint results.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import org.jetbrains.annotations.NotNull;

public abstract class FingerprintListener {
	private static final int[] levels = {13, 41, 121, 337, 897, 2305};
	private static final byte[] emptyBytes = {};
	private static final int[] emptyInts = {};
	private static final Entry[] emptyEntries = {};

	// bit count of (3 * i) xor i
	public static int bitCount(BigInteger i) {

		// Zero returns 0 early.
		if (i.signum() == 0) {
			return 0;
		}
		BigInteger b = i;
		// For example, i = 5 (101) gives 3i = 15 (1111), and 15 xor 5 = 1010, so the result is 2.
		// For negative input, BigInteger.bitCount counts the bits that differ from the sign bit.
		i = b.shiftLeft(1);
		i = i.add(b);
		b = i.xor(b);
		return b.bitCount();
	}

	public interface ResultListener {
	    void onResult(@NotNull FingerprintCallback fingerprintCallback, @NotNull java.lang.String context);
	}
}
