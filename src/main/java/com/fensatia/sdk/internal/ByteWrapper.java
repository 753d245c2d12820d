/*
 * A final ByteArrayValue subclass whose constructor passes the given bytes to the parent.
 */
package com.fensatia.sdk.internal;

public final class ByteWrapper extends ByteArrayValue
{
	public ByteWrapper(byte[] bytes)
	{
		super(bytes);
	}

}
