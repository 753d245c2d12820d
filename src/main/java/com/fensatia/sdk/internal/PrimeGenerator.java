package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * Generates probable primes for RSA key pair generation.
 */
public final class PrimeGenerator
{
    /**
     * Must be set before generatePrime. It supplies the random source and the certainty.
     */
    public RsaKeyGenParams params;

    private boolean isProbablePrime(BigInteger r)
    {
        int iterations = millerRabinRounds(r.bitLength(), params.certainty);

        // This cheap small-factor screen rejects most composites before the Miller-Rabin rounds
        // run.
        if (PrimeTests.hasSmallFactors(r))
        {
            return false;
        }
        return PrimeTests.passesMillerRabin(r, params.random, iterations);
    }
    
    /**
     * Return a probable prime r such that r mod e != 1, r * r is at least the given bound
     * and gcd(e, r - 1) == 1.
     *
     * @param size     the bit length of the prime to generate.
     * @param easyPublicExponent the public exponent e that r - 1 must be relatively prime to.
     * @param simplicity the lower bound for the square of the prime.
     * @return the prime found.
     */
    public final BigInteger generatePrime(
        int size,
        BigInteger easyPublicExponent,
        BigInteger simplicity)
    {
        // Tries up to 5 × size candidates, e.g. 5120 for 1024 bits, before giving up.
        for (int i = 0; i != size * 5; i++)
        {
            BigInteger r = PrimeCandidates.create(size, params.random);

            // If r mod e == 1, then e divides r - 1, so the gcd test below could never pass.
            if (r.mod(easyPublicExponent).equals(ONE))
            {
                continue;
            }

            // Comparing r * r against the bound avoids taking a square root.
            if (r.multiply(r).compareTo(simplicity) < 0)
            {
                continue;
            }

            // The gcd condition is checked only after primality passes.
            if (isProbablePrime(r) && easyPublicExponent.gcd(r.subtract(ONE)).equals(ONE))
            {
                return r;
            }
        }

        throw new IllegalStateException("unable to generate prime number for RSA key");
    }

    /**
     * return the number of iterations a Miller-Rabin test should run for.
     *
     * @param bitLength the bit length of the number to test.
     * @param certainty the required certainty.
     * @return the number of iterations.
     */
    private static int millerRabinRounds(int bitLength, int certainty)
    {
        // Fewer rounds are needed as the bit length grows. Above each certainty threshold, one
        // round is added per 2 bits, e.g. 2048 bits at certainty 132 gives 4 + (132 - 128 + 1) / 2
        // = 6.
        if (bitLength >= 1536)
        {
            if (certainty <= 100)
            {
                return 3;
            }
            else if (certainty <= 128)
            {
                return 4;
            }
            else
            {
                return 4 + (certainty - 128 + 1) / 2;
            }
        }
        else if (bitLength >= 1024)
        {
            if (certainty <= 100)
            {
                return 4;
            }
            else if (certainty <= 112)
            {
                return 5;
            }
            else
            {
                return 5 + (certainty - 112 + 1) / 2;
            }
        }
        else if (bitLength >= 512)
        {
            if (certainty <= 80)
            {
                return 5;
            }
            else if (certainty <= 100)
            {
                return 7;
            }
            else
            {
                return 7 + (certainty - 100 + 1) / 2;
            }
        }
        else
        {
            // Below 512 bits, at least 40 rounds are used.
            if (certainty <= 80)
            {
                return 40;
            }
            else
            {
                return 40 + (certainty - 80 + 1) / 2;
            }
        }

    }
    public static final BigInteger ONE = BigInteger.valueOf(1);
}
