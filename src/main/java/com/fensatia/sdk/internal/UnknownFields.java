/*
 * Stores entries as parallel arrays of hashes and values with an explicit count, and offers a
 * shared immutable empty instance. concat builds a new mutable instance holding the first
 * argument's entries followed by the second's. Equality and hashing cover the count and the full
 * contents of both arrays.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class UnknownFields {
    /**
     * Shared by every getEmpty caller and marked not mutable.
     */
    private static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
    int size;
    boolean mutable;
    int[] hashes;
    private int cachedHash = -1;
    Object[] values;

    private UnknownFields() {
        // Starts mutable with room for 8 entries and a count of 0.
        this(0, new int[8], new Object[8], true);
    }

    public static UnknownFields getEmpty() {
        return EMPTY;
    }

    public static UnknownFields concat(UnknownFields first, UnknownFields second) {
        int size = first.size + second.size;
        // copyOf pads to the combined size: sizes 2 and 3 give arrays of length 5, with the second
        // argument's entries at indices 2 to 4.
        int[] hashes = Arrays.copyOf(first.hashes, size);
        System.arraycopy(second.hashes, 0, hashes, first.size, second.size);
        Object[] values = Arrays.copyOf(first.values, size);
        System.arraycopy(second.values, 0, values, first.size, second.size);
        return new UnknownFields(size, hashes, values, true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFields)) {
            return false;
        }
        UnknownFields unknownFields = (UnknownFields) o;
        // Whole arrays are compared, not just the first size entries, so spare capacity also
        // affects equality.
        return this.size == unknownFields.size && Arrays.equals(this.hashes, unknownFields.hashes) && Arrays.deepEquals(this.values, unknownFields.values);
    }

    @Override
    public final int hashCode() {
        return (((((this.size + 527) * 31) + Arrays.hashCode(this.hashes)) * 31) + Arrays.deepHashCode(this.values));
    }

    private UnknownFields(int size, int[] hashes, Object[] values, boolean mutable) {
        this.size = size;
        this.hashes = hashes;
        this.values = values;
        this.mutable = mutable;
    }
}
