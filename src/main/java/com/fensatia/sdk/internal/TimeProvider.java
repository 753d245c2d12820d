/*
 * Gives code that depends on the SecureDataFailed interface the wall-clock time in milliseconds,
 * read from System.currentTimeMillis.
 */
package com.fensatia.sdk.internal;

public final class TimeProvider implements SecureDataFailed {
    private static int counter = 1;
    private static int state;

    @Override // com.fensatia.sdk.internal.SecureDataFailed
    public final long currentTimeMillis() {
        state = (counter + 11) % 128;
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        int i = counter + 17;
        state = i % 128;
        if (i % 2 != 0) {
            int i2 = 98 / 0;
        }
        return currentTimeMillis;
    }
}
