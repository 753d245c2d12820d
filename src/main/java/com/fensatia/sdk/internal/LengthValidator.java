/*
 * Checks that a byte array is one tag-length-value header whose declared length exactly matches
 * the bytes after it. The first byte is skipped as the tag. Truncated input, the 0x80 length byte
 * and lengths longer than four bytes all return false.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthValidator
{
	public static boolean isValid(byte[] bytes) throws IOException
	{
		InputStream input = new ByteArrayInputStream(bytes);
		input.read(); // skip tag
		int lenByte = input.read();
		if (lenByte < 0)
			return false;
		if (lenByte == 0x80)
			return false;

		int length;
		if ((lenByte & 0x80) == 0)
		{
			length = lenByte;
		} else
		{
			int lenSize = lenByte & 0x7f;
			if (lenSize > 4)
				return false;
			length = 0;
			for (int i = 0; i < lenSize; i++)
			{
				lenByte = input.read();
				if (lenByte < 0)
					return false;
				length = (length << 8) + lenByte;
			}
			// A four-byte length with its top bit set overflows int into a negative value.
			if (length < 0)
				return false;
		}

		// Example: 30 02 01 05 gives length 2 with 2 bytes left, so the result is true.
		return length == input.available();
	}
}
