package com.fensatia.sdk.internal;

/**
 * Public key on an elliptic curve, encoded together with its curve parameters.
 */
public final class EcPublicKey extends EncodableObject implements FieldIdentifiers {

	private CurveParameters source;
	private byte[] encoded;
	private ObjectIdentifier pointFormat = null;

	/**
	 * Base constructor.
	 *
	 * @param source  the parameters of the elliptic curve to use.
	 * @param encoded the public point on the curve.
	 */
	public EcPublicKey(
			CurveParameters source,
			byte[] encoded) {
		this.source = source;
		// The input array is copied so that later changes by the caller do not alter the key.
		this.encoded = ByteHasher.copy(encoded);
		// A dimension of 1 marks a prime field; higher dimensions are accepted only for
		// binary-characteristic curves of type BinaryCurve, and anything else throws.
		if (source.getAlgorithm().getDimension() == 1) {
			this.pointFormat = PRIME_FIELD;
		} else {
			InitAlgorithm setup = source.getAlgorithm();
			if (setup.getDimension() > 1 && setup.getCharacteristic().equals(CurveConstants.BINARY_CHARACTERISTIC)
					&& setup instanceof BinaryCurve)
				this.pointFormat = BINARY_FIELD;
			else
				throw new IllegalArgumentException("This type of ECCurve is not implemented");
		}

	}

	@Override
	public final EncodedPrimitive toPrimitive() {
		EncodableVector v = new EncodableVector(3);
		// Identity is checked first, and sameAs covers an equal but different identifier. Both
		// field types encode the same two curve parameters.
		if (this.pointFormat == PRIME_FIELD || this.pointFormat.sameAs(PRIME_FIELD)) {
			v.add(new EncodedValue(source.getFirstParameter()).toPrimitive());
			v.add(new EncodedValue(source.getSecondParameter()).toPrimitive());
		} else if (this.pointFormat == BINARY_FIELD
				|| this.pointFormat.sameAs(BINARY_FIELD)) {
			v.add(new EncodedValue(source.getFirstParameter()).toPrimitive());
			v.add(new EncodedValue(source.getSecondParameter()).toPrimitive());
		}
		// The point is added only when present, so the sequence then holds two elements instead of
		// three.
		if (this.encoded != null)
			v.add(new EncodedBytes(this.encoded));

		return new EncodedSequence(v);
	}
}
