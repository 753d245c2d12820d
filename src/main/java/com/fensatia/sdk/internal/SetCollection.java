/*
 * Wraps an encodable sequence. The sequence is built from entries, from a type and value pair, or
 * taken as given. The sequence itself is returned as the primitive form, and getEntries converts
 * each element with EncodableEntry.getInstance.
 */
package com.fensatia.sdk.internal;

public final class SetCollection extends EncodableObject {
	public EncodableSequence sequence;

	public SetCollection(EncodableEntry[] entries)
	{
		sequence = new EncodedSequence(entries);
	}

	public SetCollection(EncodableType type, EncodableValue object)
	{
		// The vector holds exactly the type followed by the value, so the resulting sequence has
		// two elements in that order.
		EncodableVector v = new EncodableVector(2);
		v.add(type);
		v.add(object);

		this.sequence = new EncodedSequence(new EncodableList(v));
	}

	public SetCollection(EncodableSequence sequence)
	{
		this.sequence = sequence;
	}

	public EncodablePrimitive toPrimitive()
	{
		return sequence;
	}

	public EncodableEntry[] getEntries()
	{
		// A new array is built on each call, so replacing its slots does not alter the sequence.
		EncodableEntry[] safe = new EncodableEntry[sequence.size()];
		for (int i = 0; i != safe.length; i++)
		{
			safe[i] = EncodableEntry.getInstance(sequence.getObjectAt(i));
		}

		return safe;
	}
}
