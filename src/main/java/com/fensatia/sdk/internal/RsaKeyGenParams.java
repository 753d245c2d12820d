/*
 * Validates and holds RSA key generation inputs; the random source and key size go to the
 * superclass.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

/*
 * RSA key generator parameters.
 */
public final class RsaKeyGenParams extends KeyGenParams {
	public int certainty;
	public BigInteger publicExponent;

	public RsaKeyGenParams(BigInteger publicExponent, SecureRandom random,
			int strength) {
		super(random, strength);

		if (strength < 12) {
			throw new IllegalArgumentException("key strength too small");
		}

		// testBit(0) reads the lowest bit, so 65537 passes and 4 is rejected.
		if (!publicExponent.testBit(0)) {
			throw new IllegalArgumentException("public exponent cannot be even");
		}

		this.publicExponent = publicExponent;
		this.certainty = 20;
	}
}
