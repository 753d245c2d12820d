/*
 * Immutable pair of strings fixed at construction, with one getter for each; nothing here changes
 * primary or secondary afterwards.
 */
package com.fensatia.sdk.internal;

final class ScrollbarTrack {
    private final java.lang.String primary;
    private final java.lang.String secondary;
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Stores both values as given, null included, with no checks.
     */
    public ScrollbarTrack(java.lang.String primary, java.lang.String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final java.lang.String getSecondary() {
        int step = counterA + 81;
        int next = step % 128;
        counterB = next;
        if (step % 2 != 0) {
            throw null;
        }
        java.lang.String value = this.secondary;
        next += 3;
        counterA = next % 128;
        return value;
    }

    public final java.lang.String getPrimary() {
        int step = counterB + 55;
        counterA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.primary;
    }
}
