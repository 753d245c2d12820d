/*
 * Applies and checks PKCS#7 block padding, with the pad count stored as every pad byte.
 */
package com.fensatia.sdk.internal;

public final class Pkcs7Padding implements BlockPadding {
    @Override
    public final int pad(byte[] bArr, int i) {
        // Example: a 16-byte block with 11 data bytes gets five bytes of value 5. If i equals the
        // length, nothing is written and 0 is returned.
        byte length = (byte) (bArr.length - i);
        for (; i < bArr.length; i++) {
            bArr[i] = length;
        }
        return length;
    }

    @Override
    public final int paddingLength(byte[] bArr) throws InvalidPaddingException {
        int count = bArr[bArr.length - 1] & 0xff;
        byte padValue = (byte) count;
        // Failures are accumulated without early exit so every byte is inspected.
        int failed = (count > bArr.length ? 1 : 0) | (count == 0 ? 1 : 0);
        for (int i = 0; i < bArr.length; i++) {
            // Only the last count bytes must match. For example, count 3 in 8 bytes checks indices
            // 5 to 7.
            failed |= (bArr.length - i <= count ? 1 : 0) & (bArr[i] != padValue ? 1 : 0);
        }
        if (failed != 0) {
            throw new InvalidPaddingException("pad block corrupted");
        }
        return count;
    }
}
