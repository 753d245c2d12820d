/*
 * Compares certificate lists and checks numeric strings. The first method reports the first given
 * certificate missing from the expected collection, then any expected certificate left over, and a
 * match result when both sides agree. The second method tells whether a string parses as a
 * non-negative long.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class getUrl {
    private static int stateA = 1;
    private static int stateB = 0;
    
    /**
     * Works on a copy, so caCerts is untouched, and each given certificate removes one matching
     * entry. Example: caCerts [A, B] with (A, C) reports C as missing, with (A) reports B as left
     * over, and with (B, A) matches.
     */
    public static getContextMenuInfo currentThreadTimeMillis(final Collection<java.lang.String> caCerts, final java.lang.String ... certificate) {
        final List<java.lang.String> buffer = new ArrayList<>(caCerts);
        for (int i = 0; i < certificate.length; i++) {
            final java.lang.String cert = certificate[i];
            // A certificate given more times than it appears in caCerts also lands here on its
            // extra occurrence.
            if (!buffer.remove(cert)) {
                return AuthCategoryCompanion.setX(((AuthCategoryCompanion.currentThreadTimeMillis) null).currentThreadTimeMillis, cert);
            }
            stateB = (stateA + 119) % 128;
        }
        if ((!buffer.isEmpty())) {
            int i = stateB + 119;
            stateA = i % 128;
            if (i % 2 == 0) {
                return AuthCategoryCompanion.setX(((AuthCategoryCompanion.currentThreadTimeMillis) null).setX, buffer.get(1));
            }
            return AuthCategoryCompanion.setX(((AuthCategoryCompanion.currentThreadTimeMillis) null).setX, buffer.get(0));
        }
        return AuthCategoryCompanion.getDrawableState(AuthCategoryCompanion.Notify);
    }
    
    /**
     * Returns false for null, non-numeric, negative or out-of-range input. Long.valueOf throws
     * NumberFormatException for each of these, or the sign check throws it, and the catch turns
     * that into false.
     */
    public static boolean currentThreadTimeMillis(final java.lang.String cert) {
        int step = stateA + 23;
        stateB = step % 128;
        try {
            long longValue;
            if (step % 2 != 0) {
                 longValue = Long.valueOf(cert).longValue();
                 if (longValue < 1) {
                     throw new NumberFormatException();
                 }
            } else {
                longValue = Long.valueOf(cert).longValue();
                if (longValue < 0) {
                    throw new NumberFormatException();
                }
            }
            if (longValue > Long.MAX_VALUE) {
                throw new NumberFormatException();
            }
            stateB = (stateA + 43) % 128;
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }
}
