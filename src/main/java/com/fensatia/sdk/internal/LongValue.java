/*
 * Wraps one fixed long and exposes it through the SecureDataFailed getTime method, which also
 * steps two static counters.
 */
package com.fensatia.sdk.internal;

final class LongValue implements SecureDataFailed {
    private static int counterA;
    private static int counterB = 1;
    private final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final long getTime() {
        // counterA is only read in this class, so i is 27 and counterB becomes 27.
        int i = counterA + 27;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return value;
    }
}
