/*
 * Immutable pair of a string and a boolean fixed at construction, read through two getters. Each
 * getter also rewrites the static getDrawableState from the static setY. That state is shared by
 * every instance.
 */
package com.fensatia.sdk.internal;

public final class LocationPermissionListener {
    private final java.lang.String currentThreadTimeMillis;
    private final boolean setX;
    private static int getDrawableState = 0;
    private static int setY = 1;

    public LocationPermissionListener(final java.lang.String currentThreadTimeMillis, final boolean setX) {
        this.currentThreadTimeMillis = currentThreadTimeMillis;
        this.setX = setX;
    }

    public final java.lang.String currentThreadTimeMillis() {
        int setY = LocationPermissionListener.setY;
        final java.lang.String currentThreadTimeMillis = this.currentThreadTimeMillis;
        // With setY still at 1, (1 + 87) % 128 is 88, which is even, so the branch is skipped and
        // the field is returned.
        LocationPermissionListener.getDrawableState = (setY + 87) % 128;
        if ((setY + 87) % 128 % 2 != 0) {
            setY = 45 / 0;
        }
        return currentThreadTimeMillis;
    }

    public final boolean setY() {
        final boolean setX = this.setX;
        final int n = setY + 23;
        getDrawableState = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return setX;
    }

}
