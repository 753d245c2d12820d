/*
 * Builds a lookup table of extensions from a Vector of sequences, keyed by the first element of
 * each sequence.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class ExtensionTable {
    public final Hashtable extensions = new Hashtable();

    public ExtensionTable(Vector vector) {
        Enumeration elements = vector.elements();
        while (elements.hasMoreElements()) {
            Vector vector2 = (Vector) elements.nextElement();
            // Three elements are the key, a Boolean flag and a byte[] value. Two elements leave
            // out the flag, which defaults to false, and any other size throws. A repeated key
            // overwrites the earlier entry, and a wrong element type throws ClassCastException.
            if (vector2.size() == 3) {
                this.extensions.put(vector2.elementAt(0), new Extension(((Boolean) vector2.elementAt(1)).booleanValue(), (byte[]) vector2.elementAt(2)));
            } else if (vector2.size() != 2) {
                throw new IllegalArgumentException("Bad sequence size: " + vector2.size());
            } else {
                this.extensions.put(vector2.elementAt(0), new Extension(false, (byte[]) vector2.elementAt(1)));
            }
        }
    }
}
