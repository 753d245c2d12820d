/*
 * Keeps a two-way mapping under one lock. put stores key to value in the forward table and value
 * to key in the reverse table, so either side can be looked up.
 */
package com.fensatia.sdk.internal;

import java.util.Hashtable;

public final class BidiMap {
    protected Hashtable forward = new Hashtable();

    protected Hashtable reverse = new Hashtable();

    public synchronized java.lang.Object lookupReverse(java.lang.Object key) {
        return reverse.get(key);
    }

    public synchronized java.lang.Object lookupForward(java.lang.Object key) {
        return forward.get(key);
    }

    @Override
    public synchronized java.lang.String toString() {
        return forward.toString() + " " + reverse.toString();
    }

    /**
     * Returns the value the forward table held for key before, or null. Hashtable throws
     * NullPointerException for a null key or value.
     */
    public synchronized java.lang.Object put(java.lang.Object key, java.lang.Object value) {
        reverse.put(value, key);

        return forward.put(key, value);
    }
}
