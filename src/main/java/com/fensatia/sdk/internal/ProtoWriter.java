/*
 * Writes tag-length-value output to a wrapped stream: an optional tag byte, a length, then the
 * payload. A length below 128 takes one byte; otherwise it is 0x80 plus the count of bytes, then
 * the big-endian bytes. Encodable items write themselves back through this writer via encode(this,
 * true), so nested structures recurse through writeMessages and writeWrappedMessages. computeSize
 * and varintSize predict how many bytes these forms take.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

public class ProtoWriter {

	/**
	 * NestedWriter and TaggedWriter are built on this same stream, so their output interleaves
	 * with this writer's.
	 */
	OutputStream stream;

	public ProtoWriter(OutputStream stream) {
		this.stream = stream;
	}

	/**
	 * @param tag whether one more byte is needed for the tag
	 * @param size the size of the payload 
	 * @return the number of bytes necessary to write a message of the
	 *         given size, including the optional tag byte and the length bytes
	 */
	public static int computeSize(boolean tag, int size) {
		// Example: size 300 with a tag gives a lsize of 1, then 2 because 300 is at least 128,
		// then 3 for the remaining byte, then 4 for the tag. The result is 304.
		int s = size;
		int lsize = 1;
		if (size >= 128) {
			lsize++;
			s = s >>> 8;
			while (s != 0) {
				lsize++;
				s = s >>> 8;
			}
		}
		if (tag) lsize++;
		return lsize + size;
	}
	
	/**
	 * Counts the length bytes that writeLength emits: 127 gives 1, 128 gives 2, and 70000 gives 4
	 * (0x83 01 11 70).
	 */
	public static int varintSize(int value) {
		if (value < 128) return 1;
		int size = 2;
		value = value >>> 8;
		while (value != 0) {
			size++;
			value = value >>> 8;
		}
		return size;
	}
	
	public final void writeBytes(boolean tag, int code, byte[] bytes, int offset, int length) throws IOException {
		if (tag) {
			stream.write(code);
		}
		writeLength(length);
		stream.write(bytes, offset, length);
	}

	public final void writeAllBytes(boolean tag, int code, byte[] bytes) throws IOException {
		if (tag) {
			stream.write(code);
		}
		int length = bytes.length;
		writeLength(length);
		stream.write(bytes, 0, length);
	}

	public final void writeGroupElement(byte index, byte[] bytes, int offset, int length) throws IOException {
		stream.write(3);
		// The length is one larger than the payload because the index byte is written first as
		// part of the content.
		writeLength(length + 1);
		stream.write(index);
		stream.write(bytes, offset, length);
	}
	
	/**
	 * Example: 300 fills len[4]=0x2C and len[3]=0x01, leaving fills=3. len[2] becomes 0x82 and
	 * three bytes are written: 82 01 2C.
	 */
	public final void writeLength(int length) throws IOException {
		if (length < 128) {
			// short form length
			stream.write(length);
		}
		else {
			// long form length
			byte[] len = new byte[5];
			// Bytes fill from the end of the five-byte buffer, so the big-endian value ends at
			// index 4 and the count byte sits just before it.
			int fills = 5;
			do {
				len[--fills] = (byte) length;
				length = length >>> 8;
			} while (length != 0);
			int start = fills - 1;
			len[start] = (byte)(0x80 | (5 - fills));
			stream.write(len, start, 6 - fills);
		}
	}
	
	public NestedWriter newNestedWriter() {
		return new NestedWriter(stream);
	}
	
	// indefinite-length form, closed by two zero bytes
	public final void writeIndefiniteMessage(boolean wrapAsGroup, int tag, EncodableWrapper[] oct8s) throws IOException {
		// The tag is optional; without it the output starts directly with the 0x80 byte.
		if (wrapAsGroup) {
			stream.write(tag);
		}
		stream.write(128);
		writeWrappedMessages(oct8s);
		stream.write(0);
		stream.write(0);
	}

	public void writeMessages(Encodable[] grp) throws IOException {
		for (Encodable item : grp) {
			item.encode(this, true);
		}
	}

	public void writeMessage(Encodable item) throws IOException {
		item.encode(this, true);
	}

	public void writeWrappedMessages(EncodableWrapper[] oct8s) throws IOException {
		for (int i = 0; i < oct8s.length; i++) {
			EncodableWrapper item = oct8s[i];
			// Each wrapper is first turned into an Encodable, then encoded with the same true flag
			// that writeMessages passes.
			item.toEncodable().encode(this, true);
		}
	}

	public final void writeVarintField(int fieldNumber, int value) throws IOException {
		// Only values 0 to 30 fit in one byte. A low five bits value of 31 (0x1F) is what the long
		// form writes, so 31 itself must take the long form.
		if (value < 31) {
			stream.write(fieldNumber | value);
			return;
		}
		byte[] bytes = new byte[6];
		int r = 5;
		bytes[r] = (byte)(value & 0x7F);
		// Example: value 200 stores 200&0x7F=0x48 last and 0x81 before it. The output is
		// fieldNumber|0x1F, 81, 48.
		while (value > 127) {
			value >>>= 7;
			bytes[--r] = (byte)(0x80 | (value & 0x7F));
		}
		bytes[--r] = (byte)(fieldNumber | 0x1F);
		stream.write(bytes, r, 6 - r);
	}

	public TaggedWriter newTaggedWriter() {
		return new TaggedWriter(stream);
	}


}
