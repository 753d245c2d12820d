/*
 * Returns what PictureTools.isDeviceRooted reports for the given context, using a new instance on
 * each call.
 */
package com.obledor.android.core.utils;

import android.content.Context;

import taltaRix.PictureTools;

public class EBKPictureUtils {

    public boolean isPictureCropped(Context context) {
        return new PictureTools(context).isDeviceRooted();
    }
}
