/*
 * Mutable record holding a payload, optional salt and digest arrays, two KeyPart references, a
 * creation time and a clock offset. equals and hashCode cover all seven fields, using ByteArrays
 * for the arrays. createdAt is part of equality, so entries match only if their creation times are
 * equal. toString prints the payload in hex with its current age.
 */
package com.fensatia.sdk.internal;

public final class TimedEntry {

    /**
     * Set from the system clock at construction; toString reports age as now minus this value.
     */
    public long createdAt = java.lang.System.currentTimeMillis();

    public byte[] payload = new byte[0];

    public KeyPart first;

    public byte[] salt = null;

    public KeyPart second;

    public byte[] digest = null;

    /**
     * Stored, compared and printed, but not applied to createdAt or to the age in this class.
     */
    public long offsetMillis = 0;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison rather than instanceof.
        if (TimedEntry.class != obj.getClass()) {
            return false;
        }
        final TimedEntry ntpEntry = (TimedEntry) obj;
        if (this.createdAt != ntpEntry.createdAt) {
            return false;
        }

        if (!ByteArrays.areEqual(this.payload, ntpEntry.payload)) {
            return false;
        }

        // Passes if both refer to the same object, both null included, otherwise defers to
        // KeyPart.equals.
        if (this.first != ntpEntry.first && (this.first == null || !this.first.equals(ntpEntry.first))) {
            return false;
        }

        if (!ByteArrays.areEqual(this.salt, ntpEntry.salt)) {
            return false;
        }

        if (this.second != ntpEntry.second && (this.second == null || !this.second.equals(ntpEntry.second))) {
            return false;
        }

        if (!ByteArrays.areEqual(this.digest, ntpEntry.digest)) {
            return false;
        }

        if (this.offsetMillis != ntpEntry.offsetMillis) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Folds the long into an int by XOR of its high and low halves; offsetMillis is folded the
        // same way below.
        hash = 83 * hash + (int) (this.createdAt ^ (this.createdAt >>> 32));
        hash = 83 * hash + ByteArrays.hashOf(this.payload);
        hash = 83 * hash + (this.first != null ? this.first.hashCode() : 0);
        hash = 83 * hash + ByteArrays.hashOf(this.salt);
        hash = 83 * hash + (this.second != null ? this.second.hashCode() : 0);
        hash = 83 * hash + ByteArrays.hashOf(this.digest);
        hash = 83 * hash + (int) (this.offsetMillis ^ (this.offsetMillis >>> 32));
        return hash;
    }

    @Override
    public java.lang.String toString() {
        // Age is computed at call time, e.g. an entry created at 1000 and printed at 1250 shows
        // Age (ms): 250.
        return new StringBuffer().append(Hex.encode(this.payload)).append(" Age (ms): ").append(java.lang.System.currentTimeMillis() - this.createdAt).append(" CurrentTimeMillisOffset: ").append(this.offsetMillis).toString();
    }

}
