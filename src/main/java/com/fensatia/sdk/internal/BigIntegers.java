package com.fensatia.sdk.internal;

import java.math.BigInteger;

abstract public class BigIntegers
{
    /**
     * Return the passed in value as an array of 32-bit words, least significant word first.
     *
     * @param size the number of bits the array must hold.
     * @param value value to be converted; must be non-negative and fit in size bits.
     * @return an array of (size + 31) / 32 words.
     */
    public static int[] toIntArray(int size, BigInteger value)
    {
        if (value.signum() < 0 || value.bitLength() > size)
        {
            throw new IllegalArgumentException();
        }
        
        // Rounds up to whole 32-bit words, e.g. size 33 gives (33 + 31) >> 5 = 2 words.
        int n = (size + 31) >> 5;

        int[] output = new int[n];
        for (int i = 0; i < n; i++)
        {
            // intValue keeps only the low 32 bits; the shift then brings the next word down.
            output[i] = value.intValue();
            value = value.shiftRight(32);
        }
        return output;
    }
}
