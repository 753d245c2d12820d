/*
 * Compares a fixed threshold against cutoffs, where the cutoff is chosen by the parity of static
 * counters that all instances share.
 */
package com.fensatia.sdk.internal;

public final class ThresholdChecker {
    private int threshold;
    private static int counter =1;
    private static int index;

    public ThresholdChecker(final int threshold) {
        this.threshold = threshold;
    }

    /**
     * Example: with index at 0, counter becomes 83, which is odd, so the cutoff is 26 and a
     * threshold of 50 returns true.
     */
    public final boolean exceedsMid() {
        counter = ((index + 83) % 128);
        belowThreshold:
        {
            if (counter % 2 == 0) {
                if (this.threshold < 86) {
                    break belowThreshold;
                }
            } else if (this.threshold < 26) {
                break belowThreshold;
            }
            return true;
        }
        counter = ((index + 81) % 128);
        if (counter % 2 != 0) {
            return false;
        }
        throw null;
    }

    /**
     * If the new index is odd the cutoff is 111, otherwise it is 23; a threshold below the cutoff
     * returns false.
     */
    public final boolean exceedsLow() {
        index = (counter + 85) % 128;
        if (index % 2 != 0) {
            if (this.threshold < 111) {
                return false;
            }
        } else if (this.threshold < 23) {
            return false;
        }
        counter = ((index + 11) % 128);
        if (counter % 2 == 0) {
            int fault = 38 / 0;
        }
        return true;
    }
}
