package com.fensatia.sdk.internal;

/**
 * A two-element sequence: an {@link ObjectIdentifier} followed by an
 * {@link Encodable} value.
 */
public final class SequencePair extends EncodableObject {

	public ObjectIdentifier first;
	public Encodable second;

	public SequencePair(ObjectIdentifier first, Encodable second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * Return a SequencePair object from the given object.
	 * <p/>
	 * Accepted inputs:
	 * <ul>
	 * <li> {@link SequencePair} object
	 * <li> {@link EncodedSequence#fromObject(java.lang.Object)} input formats
	 * </ul>
	 * <p/>
	 * 
	 * @param value2
	 *            the object we want converted.
	 * @exception IllegalArgumentException
	 *                if the object is null.
	 */
	public static SequencePair getInstance(java.lang.Object value2) {
		// Returns an existing instance as-is without copying, so both references share first and
		// second.
		if (value2 instanceof SequencePair) {
			return ((SequencePair) value2);
		}

		if (value2 == null) {
			throw new IllegalArgumentException(
					"null value in getInstance()");
		}

		// Any non-null input that is not a SequencePair is converted through
		// EncodedSequence.fromObject.
		return new SequencePair(EncodedSequence.fromObject(value2));
	}

	/**
	 * Element 0 must be an ObjectIdentifier or the cast throws ClassCastException. The sequence
	 * must hold at least two elements.
	 */
	private SequencePair(EncodedSequence collection) {
		first = (ObjectIdentifier)collection.elementAt(0);
		second = collection.elementAt(1);
	}

	@Override
	public final EncodedPrimitive toPrimitive() {
		// Order matters: the identifier is written first, then the value, matching the layout that
		// the private constructor reads back.
		EncodableVector dereferrable2 = new EncodableVector(2);
		dereferrable2.add(this.first);
		dereferrable2.add(this.second);
		return new DerSequence(dereferrable2);
	}
}
