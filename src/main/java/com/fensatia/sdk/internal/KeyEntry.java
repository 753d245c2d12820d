/*
 * Mutable public-field record whose equals and hashCode use only id, so two entries with equal ids
 * are interchangeable as hash keys whatever their other fields hold.
 */
package com.fensatia.sdk.internal;

public final class KeyEntry {
    public String id;
    public String value;
    public String name;
    public String label;
    public int sequence;
    public int count;

    @Override
    public final boolean equals(java.lang.Object other) {
        return (other instanceof KeyEntry) && ((KeyEntry) other).id.equals(this.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}
