/*
 * Collects the entries of an extended key usage list, keeping only String elements in their input
 * order.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class ExtendedKeyUsage {
    public final Vector values = new Vector();

    public ExtendedKeyUsage(Vector vector) {
        for (int i = 0; i < vector.size(); i++) {
            java.lang.Object elementAt = vector.elementAt(i);
            if (!(elementAt instanceof java.lang.String)) {
                // The first non-String element aborts construction; an empty Vector yields an
                // empty list.
                throw new IllegalArgumentException("Only ObjectIdentifiers allowed in ExtendedKeyUsage.");
            }
            this.values.addElement(elementAt);
        }
    }
}
