/*
 * Holds shared charsets, empty byte containers and small hashing helpers, along with marker and
 * list-view interfaces.
 */
package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ByteUtils {
    static final Charset UTF8 = Charset.forName("UTF-8");
    static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY);
    public static final ByteSource EMPTY_SOURCE = ByteSource.of(EMPTY, 0, EMPTY.length, false);

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low 32 with XOR; for example 0x100000001 hashes to 0.
        return (int) (j ^ (j >>> 32));
    }

    public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
        // Starts from the given seed and applies hash*31+byte over bytes[offset, offset+length).
        // Bytes are sign-extended, so 0xFF adds -1, and a length of 0 returns the seed unchanged.
        for (int index = offset; index < offset + length; index++) {
            hash = (hash * 31) + bytes[index];
        }
        return hash;
    }

    public interface Holder<T extends Marker> {
    }

    public static int boolToInt(boolean value) {
        // Uses the same values as Boolean.hashCode: 1231 for true and 1237 for false.
        return value ? 1231 : 1237;
    }

    public interface ListView<E> extends List<E>, RandomAccess {
        void freeze();

        boolean isMutable();

        ListView<E> sliceAt(int i);
    }

    public interface Marker {
    }
}
