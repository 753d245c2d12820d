/*
 * One-time password holding a fixed string. getValue returns that string, expiresInMillis reports
 * -1 and getTimestepSeconds reports 0. isPinEnabled takes its answer from the parity of a counter.
 * Every method first advances the static counters currentThreadTimeMillis and setY, which all
 * instances share. The PIN variant of getValue goes through the static getDrawableState, which
 * logs that an OTP PIN is not supported for offline auth and returns an empty string for any PIN.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public final class Math implements com.fensatia.sdk.Otp {
    private final java.lang.String Notify;
    private static int currentThreadTimeMillis = 0;
    private static int setY = 1;

    public Math(final java.lang.String notify) {
        this.Notify = notify;
    }

    @Override
    public final java.lang.String getValue() {
        final int n = (Math.setY + 31) % 128;
        currentThreadTimeMillis = n;
        if ((n & 1) != 0) {
            throw null;
        }
        final java.lang.String notify = this.Notify;
        final int n2 = Math.setY + 125;
        Math.currentThreadTimeMillis = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 46 / 0;
        }
        return notify;
    }

    @Override
    public final int expiresInMillis() {
        final int currentThreadTimeMillis = Math.setY + 41;
        Math.currentThreadTimeMillis = currentThreadTimeMillis % 128;
        if ((currentThreadTimeMillis & 1) != 0) {
            throw null;
        }
        return -1;
    }

    @Override
    public final int getTimestepSeconds() {
        final int currentThreadTimeMillis = (Math.setY + 43) % 128;
        Math.currentThreadTimeMillis = currentThreadTimeMillis;
        final int setY = (currentThreadTimeMillis + 55) % 128;
        Math.setY = setY;
        if (setY % 2 == 0) {
            throw null;
        }
        return 0;
    }

    @Override
    public final boolean isPinEnabled() {
        // Starting from setY 1, (1 + 107) % 128 is 108, which is even, so b is false; then (108 +
        // 107) % 128 is 87, which becomes setY.
        final int setY = (Math.setY + 107) % 128;
        Math.currentThreadTimeMillis = setY;
        final boolean b = setY % 2 != 0;
        final int setY2 = (Math.currentThreadTimeMillis + 107) % 128;
        Math.setY = setY2;
        if (setY2 % 2 == 0) {
            throw null;
        }
        return b;
    }

    public static java.lang.Object getDrawableState(final java.lang.Object[] array, final int n, int n2, final int n3) {
        final Math math = (Math)array[0];
        final java.lang.String s = (java.lang.String)array[1];
        final int n4 = Math.currentThreadTimeMillis + 87;
        Math.setY = n4 % 128;
        setFloat.getDrawableState(6, "OTP PIN is not supported for offline auth");
        Math.setY = (Math.currentThreadTimeMillis + 55) % 128;
        return "";
    }

    @Override
    public final java.lang.String getValue(final java.lang.String s) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final java.lang.Object[] array = { this, s };
        final java.lang.Class[] array2 = { java.lang.Object.class };
        // Packs this and the PIN into the Object array that getDrawableState takes. The last
        // argument is System.identityHashCode(this), obtained by reflection, which is why the
        // reflection exceptions are declared.
        return (java.lang.String)getDrawableState(array, -1099031882, 1099031882, (Integer)java.lang.System.class.getMethod("identityHashCode", (java.lang.Class[])array2).invoke(null, this));
    }
}
