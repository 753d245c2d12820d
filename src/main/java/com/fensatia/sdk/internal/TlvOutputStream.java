/*
 * Each public writer emits a fixed tag byte, a length from writeLength, then the content. writeOid
 * builds the identifier's content in a separate ByteArrayOutputStream so its length is known
 * before the header is written. Byte-array writes reach the underlying stream in a single call.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * ASN.1 TLV encoder
 */
public final class TlvOutputStream extends FilterOutputStream
{
	public TlvOutputStream(OutputStream out)
	{
		super(out);
	}

	/**
	 * Uses seven bits per byte, big-endian, with the high bit set on every byte but the last.
	 * OutputStream.write keeps only the low eight bits, so higher bits left in each shifted value
	 * are dropped. Example: 300 writes 0x82 then 0x2C.
	 */
	private static void writeVarint64(OutputStream out, long value) throws IOException
	{
		if (value < 0x80)
		{
			out.write((int) value & 0x7F);
			return;
		}

		if (value < 0x4000)
		{
			out.write((int) (value >> 7) | 0x80);
			out.write((int) value & 0x7F);
			return;
		}

		if (value < 0x200000)
		{
			out.write((int) (value >> 14) | 0x80);
			out.write((int) (value >> 7) | 0x80);
			out.write((int) value & 0x7F);
			return;
		}

		if (value < 0x10000000)
		{
			out.write((int) (value >> 21) | 0x80);
			out.write((int) (value >> 14) | 0x80);
			out.write((int) (value >> 7) | 0x80);
			out.write((int) value & 0x7F);
			return;
		}

		if (value < 0x800000000L)
		{
			out.write((int) (value >> 28) | 0x80);
			out.write((int) (value >> 21) | 0x80);
			out.write((int) (value >> 14) | 0x80);
			out.write((int) (value >> 7) | 0x80);
			out.write((int) value & 0x7F);
			return;
		}

		if (value < 0x40000000000L)
		{
			out.write((int) (value >> 35) | 0x80);
			out.write((int) (value >> 28) | 0x80);
			out.write((int) (value >> 21) | 0x80);
			out.write((int) (value >> 14) | 0x80);
			out.write((int) (value >> 7) | 0x80);
			out.write((int) value & 0x7F);
			return;
		}
		if (value < 0x2000000000000L)
		{
			out.write((int) (value >> 42) | 0x80);
			out.write((int) (value >> 35) | 0x80);
			out.write((int) (value >> 28) | 0x80);
			out.write((int) (value >> 21) | 0x80);
			out.write((int) (value >> 14) | 0x80);
			out.write((int) (value >> 7) | 0x80);
			out.write((int) value & 0x7F);
			return;
		}

		if (value < 0x100000000000000L)
		{
			out.write((int) (value >> 49) | 0x80);
			out.write((int) (value >> 42) | 0x80);
			out.write((int) (value >> 35) | 0x80);
			out.write((int) (value >> 28) | 0x80);
			out.write((int) (value >> 21) | 0x80);
			out.write((int) (value >> 14) | 0x80);
			out.write((int) (value >> 7) | 0x80);
			out.write((int) value & 0x7F);
			return;
		}

		// From 2^56 up, nine bytes are used; for a non-negative long the top group holds at most
		// seven bits.
		out.write((int) (value >> 56) | 0x80);
		out.write((int) (value >> 49) | 0x80);
		out.write((int) (value >> 42) | 0x80);
		out.write((int) (value >> 35) | 0x80);
		out.write((int) (value >> 28) | 0x80);
		out.write((int) (value >> 21) | 0x80);
		out.write((int) (value >> 14) | 0x80);
		out.write((int) (value >> 7) | 0x80);
		out.write((int) value & 0x7F);
	}

	public final void writeBitString(byte[] v) throws IOException
	{
		// The new array's first element stays zero, so the content is one byte longer than v.
		byte[] buffer = new byte[v.length + 1];
		System.arraycopy(v, 0, buffer, 1, v.length);
		write(3);
		writeLength(buffer.length);
		write(buffer);
	}

	/**
	 * Example: 300 gives a size of 2, then 0x82, then 300>>8 = 0x01 and 0x2C. A len of 127 is a
	 * single byte, and 128 is 81 80.
	 */
	public final void writeLength(int len) throws IOException
	{
		if (len > 127)
		{
			int size = 1;
			int val = len;
			while ((val >>>= 8) != 0)
				size++;
			write((byte) (size | 0x80));
			for (int i = (size - 1) * 8; i >= 0; i -= 8)
				write((byte) (len >> i));
		} else
		{
			write((byte) len);
		}
	}

	public final void writeTagged(byte[] b) throws IOException
	{
		// A null array writes this tag with a zero length and no content.
		out.write(130);
		if (b == null)
		{
			writeLength(0);
		} else
		{
			writeLength(b.length);
			write(b);
		}
	}

	@Override
	public final void write(byte[] b) throws IOException
	{
		// FilterOutputStream's own array writes go one byte at a time; these overrides hand the
		// whole range to the underlying stream at once.
		out.write(b, 0, b.length);
	}

	@Override
	public final void write(byte[] b, int off, int len) throws IOException
	{
		out.write(b, off, len);
	}

	public final void writeOid(String input) throws IOException
	{
		OidTokenizer st = new OidTokenizer(input);

		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		TlvOutputStream oGen = new TlvOutputStream(bOut);

		// The first two components combine into one number: for 1.2.840 the first value is 1*40+2
		// = 42. At least two components must be present, and both must parse as decimal ints.
		int first = Integer.parseInt(st.nextToken()) * 40 + Integer.parseInt(st.nextToken());

		writeVarint64(bOut, first);

		// An index of -1 marks that the tokenizer has no components left.
		while (st.index != -1)
		{
			String tok = st.nextToken();

			// Up to 17 digits always fits in a long; 18 or more go through BigInteger.
			if (tok.length() < 18)
			{
				writeVarint64(bOut, Long.parseLong(tok));
			} else
			{
				BigInteger bi = new BigInteger(tok);
				// Bits are rounded up to groups of seven: a 64-bit value needs (64+6)/7 = 10
				// bytes. Zero has a bit length of 0 and is written as a single 0 byte.
				int byteCount = (bi.bitLength() + 6) / 7;

				if (byteCount == 0)
				{
					bOut.write(0);
				} else
				{
					byte[] tmp = new byte[byteCount];
					// Fills from the last byte backwards, taking the low seven bits each time with
					// the continuation bit set.
					for (int i = byteCount - 1; i >= 0; i--)
					{
						tmp[i] = (byte) ((bi.intValue() & 0x7f) | 0x80);
						bi = bi.shiftRight(7);
					}

					// Clearing the high bit on the final byte marks where the component ends.
					tmp[byteCount - 1] &= 0x7f;
					bOut.write(tmp);
				}
			}
		}

		// Closing a ByteArrayOutputStream has no effect, so toByteArray still returns everything
		// written.
		oGen.close();

		byte[] enc = bOut.toByteArray();
		// The header is written only after the content is complete, since its length comes from
		// enc.
		write(6);
		writeLength(enc.length);
		write(enc);
	}

	public final void writeSet(byte[] b) throws IOException
	{
		out.write(49);
		// Null and empty input both produce a zero length with no content.
		if (b == null || b.length == 0)
		{
			writeLength(0);
		} else
		{
			writeLength(b.length);
			write(b);
		}
	}

	public final void writeExplicit(byte[] b) throws IOException
	{
		// Handles null and empty input exactly as writeSet does, only with tag byte 160.
		out.write(160);
		if (b == null || b.length == 0)
		{
			writeLength(0);
		} else
		{
			writeLength(b.length);
			write(b);
		}
	}
}
