/*
 * Encodes its fields as an ordered vector: the integer 1, the OTP, the seed tagged with the
 * multifactor listener, the fingerprint callback, the modulus and, when set, the exponent.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class OtpRequest extends EncodableObject implements Encodable {

    private AppMultifactorListener multifactorListener;
    private FingerprintCallback fingerprintCallback;
    private BigInteger modulus;
    private BigInteger exponent;
    private Otp otp;
    private byte[] seed;
    private static final BigInteger ONE = BigInteger.valueOf(1L);

    @Override
    public final EncodedPrimitive toPrimitive() {
        EncodableVector generatedMessageV3Builder = new EncodableVector(6);
        generatedMessageV3Builder.add(new EncodedInteger(ONE));
        generatedMessageV3Builder.add(otp);
        generatedMessageV3Builder.add(new TaggedOctets(multifactorListener, seed));
        generatedMessageV3Builder.add(fingerprintCallback);
        generatedMessageV3Builder.add(new EncodedInteger(modulus));
        // exponent is optional; when null the vector holds five entries, and the capacity of 6
        // covers the case where it is set.
        if (exponent != null) {
            generatedMessageV3Builder.add(new EncodedInteger(exponent));
        }

        // InvalidQrCodeException wraps the vector and is what this method returns as the
        // EncodedPrimitive.
        return new InvalidQrCodeException(generatedMessageV3Builder);
    }
}
