/*
 * Wraps one string, given as url to the constructor. setX() returns it, and setX(format) passes it
 * with a format string to AttestationRequest.setX and returns that result.
 */
package com.fensatia.sdk.internal;

public final class getUserNotifications {
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Not checked for null, so both setX methods use it exactly as given.
     */
    private final java.lang.String value;

    public getUserNotifications(final java.lang.String url) {
        this.value = url;
    }

    public final java.lang.String setX() {
        int state = stateB;
        java.lang.String value = this.value;
        int step = state + 81;
        stateA = step % 128;
        if (step % 2 == 0) {
            int trap = 65 / 0;
        }
        return value;
    }

    public final java.lang.String setX(final java.lang.String format) {
        stateB = (stateA + 67) % 128;
        java.lang.String result = AttestationRequest.setX(format, this.value);
        int step = stateA + 25;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }
}
