/*
 * Reports whether the installed app has the FLAG_DEBUGGABLE bit set in its ApplicationInfo flags,
 * which is set for debuggable builds.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.obledor.android.core.CoreApplicationClass;

public class DebuggableUtils {

    public static boolean checkDebuggable(){

        Context context = CoreApplicationClass.getInstance().getContext();
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        }
        else {
            return false;
        }
    }
}
