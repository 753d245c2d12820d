/*
 * Splits a run of 32-bit source words, lowest bits first, into 30-bit limbs. Bits left over from
 * each word wait in a 64-bit buffer until the next limb is cut.
 */
package com.fensatia.sdk.internal;

public abstract class BitRepacker {
    // Repacks 32-bit words from src into 30-bit limbs in dest.
    public static void repack(int totalBits, int[] src, int srcOff, int[] dest, int destOff) {
        long buffer = 0;
        int filledBits = 0;
        while (totalBits > 0) {
            // A new word is loaded only when the buffer holds fewer bits than the next limb needs.
            // For example, 2 bits remain after the first limb and 4 after the second, so each new
            // word is shifted in above them.
            if (filledBits < java.lang.Math.min(30, totalBits)) {
                buffer |= (((long) src[srcOff]) & 4294967295L) << filledBits;
                filledBits += 32;
                srcOff++;
            }
            int destOff2 = destOff + 1;
            dest[destOff] = ((int) buffer) & 1073741823;
            buffer >>>= 30;
            filledBits -= 30;
            totalBits -= 30;
            destOff = destOff2;
        }
    }
}
