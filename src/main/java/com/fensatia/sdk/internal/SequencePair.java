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

}
