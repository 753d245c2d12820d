/*
 * Produces the DER encoding of a tagged value from the wrapped object's DER form. In explicit mode
 * it writes its own tag and a length, then the inner element with its own tag. In implicit mode
 * the inner element is written without its tag, so this tag replaces it. encodedLength counts the
 * same parts: the inner length, the length octets when explicit, and the identifier octets when
 * withID is set.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class TaggedEncoding extends TaggedObject {
	public TaggedEncoding(boolean optimize, int f, Encodable dereferrable) {
		super(optimize, f, dereferrable);
	}

	public TaggedEncoding(int tagClass, int tagNo, int baseTag,
			Encodable object) {
		super(tagClass, tagNo, baseTag, object);
	}

	@Override
	public final boolean isConstructed() {
		return isExplicit() || object.toPrimitive().toDer().isConstructed();
	}

	@Override
	public final int encodedLength(boolean withID) throws IOException {
		final EncodedPrimitive dereferrable = object.toPrimitive().toDer();

		boolean isExplicit = isExplicit();

		int length = dereferrable.encodedLength(isExplicit);

		if (isExplicit) {
			int valueLength = length;
			// Counts the length octets: 100 needs 1, 200 needs 2 (a long-form marker plus one
			// byte), and 300 needs 3 because 300>>>8 is 1.
			int c = valueLength >= 128 ? 2 : 1;

			while ((valueLength >>>= 8) != 0) {
				c++;
			}

			length += c;
		}
		if (withID) {
			int tagCount = 1;

			// high tag numbers take extra 7-bit groups
			if (tagNo >= 31) {
				int tagValue = tagNo;
				// For example, tag 31 counts 2 bytes, and tag 200 counts 3 because 200>>>7 is 1.
				tagCount = 2;

				while ((tagValue >>>= 7) != 0) {
					tagCount++;
				}
			}
			length += tagCount;
		}

		return length;
	}

	@Override
	public final void encode(EncodingOutput out, boolean withID) throws IOException {
		final EncodedPrimitive dereferrable = object.toPrimitive().toDer();

		boolean isExplicit = isExplicit();
		if (withID) {
			int tag = this.tagClass;

			if (isExplicit || dereferrable.isConstructed()) {
				// constructed bit
				tag |= 0x20;
			}

			out.writeTag(tag, tagNo);
		}

		if (isExplicit) {
			out.writeLength(dereferrable.encodedLength(true));
		}

		dereferrable.encode(out.getDerOutput(), isExplicit);
	}

	@Override
	public final EncodedSequence toSequence(EncodedPrimitive element) {
		return new TaggedSequence(element);
	}

	@Override
	public final EncodedPrimitive toDer() {
		return this;
	}
}
