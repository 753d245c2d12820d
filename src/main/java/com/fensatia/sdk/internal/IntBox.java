/*
 * Mutable int holder whose equality and hash code follow the current value. Changing value while
 * an instance is a key in a hash map or set stops lookups from finding it.
 */
package com.fensatia.sdk.internal;

/**
 * A simple mutable int holder.
 */
public final class IntBox {

    public int value;

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o instanceof IntBox) {
            return value == ((IntBox) o).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public java.lang.String toString() {
        return Integer.toString(value);
    }
}
