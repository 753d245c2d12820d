/*
 * Value object pairing a byte array with an int tag; two instances are equal only when their tags
 * match and their arrays match element by element.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class TaggedBytes {
    private byte[] bytes;
    private int tag;

    public TaggedBytes(byte[] bytes, int tag) {
        this.bytes = ByteHasher.copy(bytes);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TaggedBytes)) {
            return false;
        }
        TaggedBytes taggedBytes = (TaggedBytes) obj;
        if (taggedBytes.tag == this.tag) {
            return Arrays.equals(this.bytes, taggedBytes.bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both the tag and the array contents feed the hash, so equal objects hash alike.
        return this.tag ^ ByteHasher.hash(this.bytes);
    }
}
