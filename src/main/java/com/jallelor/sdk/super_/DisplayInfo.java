package com.jallelor.sdk.super_;

import android.content.res.Resources;

/**
 * The size of the device's display in pixels, as the system reports it.
 */
public final class DisplayInfo {

    private DisplayInfo() {}

    /**
     * Reads the system resources, so it needs no Context.
     */
    public static int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
