/*
 * Key made of an int index and a nullable name; two keys are equal, and hash alike, only when both
 * fields match.
 */
package com.fensatia.sdk.internal;

public final class EntryKey {

    public int index;

    public java.lang.String name;

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        EntryKey entryKey = (EntryKey) o;

        if (index != entryKey.index)
            return false;
        return name != null ? name.equals(entryKey.name) : entryKey.name == null;
    }

    @Override
    public int hashCode() {
        int result = index;
        // Example: index 2 with a null name hashes to 31*2+0 = 62. equals and hashCode use the
        // same two fields.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
