/*
 * Encodes an integer field value as a big-endian ByteValue whose length is fixed by the value's
 * bit length rather than by BigInteger's own two's-complement array.
 */
package com.fensatia.sdk.internal;

public final class FixedWidthIntegerBytes extends Encodable {
    private static CertificatePinner certificatePinner = new CertificatePinner();
    protected FieldValue source;

    public FixedWidthIntegerBytes(FieldValue bigInteger) {
        this.source = bigInteger;
    }

    // Encodes the value as big-endian bytes, truncated or zero-padded to the bit length's byte count.
    @Override
    public final Primitive toPrimitive() {
        byte[] result;
        // The bit count is rounded up to whole bytes: bitLength 16 gives (16+7)/8 = 2, bitLength 9
        // also gives 2, and bitLength 0 gives 0.
        int length = (this.source.bitLength() + 7) / 8;
        byte[] byteArray = this.source.toBigInteger().toByteArray();
        if (length < byteArray.length) {
            byte[] truncated = new byte[length];
            // The low-order bytes at the end are kept; for example, a 3-byte array cut to length 2
            // keeps bytes 1 and 2.
            java.lang.System.arraycopy(byteArray, byteArray.length - length, truncated, 0, length);
            result = truncated;
        } else if (length > byteArray.length) {
            byte[] padded = new byte[length];
            // The bytes are right-aligned behind leading zeros; for example, a 1-byte array padded
            // to length 3 lands at index 2.
            java.lang.System.arraycopy(byteArray, 0, padded, length - byteArray.length, byteArray.length);
            result = padded;
        } else {
            result = byteArray;
        }
        return new ByteValue(result);
    }
}
