package com.fensatia.sdk.internal;

import java.util.Vector;

public final class SequencePair
{
	public final PushMessage first;
	public final byte[] second;

	public SequencePair(Vector seq)
	{
		// The sequence needs exactly two elements, a Vector and a byte array. Other types fail the
		// casts.
		if (seq.size() != 2)
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		first = new PushMessage((Vector) seq.elementAt(0));
		second = (byte[]) seq.elementAt(1);
	}

	/**
	 * A two-element sequence: an {@link ObjectIdentifier} followed by an
	 * {@link Encodable} value.
	 */
	public static final class Identified extends EncodableObject {

		public ObjectIdentifier first;
		public Encodable second;

		public Identified(ObjectIdentifier first, Encodable second) {
			this.first = first;
			this.second = second;
		}

		/**
		 * Return a Identified object from the given object.
		 * <p/>
		 * Accepted inputs:
		 * <ul>
		 * <li> {@link Identified} object
		 * <li> {@link EncodedSequence#fromObject(java.lang.Object)} input formats
		 * </ul>
		 * <p/>
		 * 
		 * @param value2
		 *            the object we want converted.
		 * @exception IllegalArgumentException
		 *                if the object is null.
		 */
		public static Identified getInstance(java.lang.Object value2) {
			// Returns an existing instance as-is without copying, so both references share first and
			// second.
			if (value2 instanceof Identified) {
				return ((Identified) value2);
			}

			if (value2 == null) {
				throw new IllegalArgumentException(
						"null value in getInstance()");
			}

			// Any non-null input that is not a Identified is converted through
			// EncodedSequence.fromObject.
			return new Identified(EncodedSequence.fromObject(value2));
		}

		/**
		 * Element 0 must be an ObjectIdentifier or the cast throws ClassCastException. The sequence
		 * must hold at least two elements.
		 */
		private Identified(EncodedSequence collection) {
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
}
