/*
 * substitute splits an int into four bytes, high byte first, and looks each one up in its own
 * table of the shared CipherTables. It combines the four results by add, xor, add. reverse flips
 * an int array in place.
 */
package com.fensatia.sdk.internal;

public final class WordTransform {
    public int word0, word1, word2;
    public static int substitute(int x) {
        int[][] xd = CipherTables.shared.sBoxes;

        return
                ((xd[0][(x >>>24)&0xff] + xd[1][(x >>> 16)&0xff]) ^ xd[2][(x >>> 8)&0xff]) + xd[3][x&0xff]
                ;
    }
    public static void reverse(int[] a) {
        // Only the first half is walked, so an odd-length array keeps its middle element in place.
        for (int i=0; i < a.length/2; i++) {
            int tmp = a[i];
            a[i] = a[a.length - i - 1];
            a[a.length - i - 1] = tmp;
        }
    }
}
