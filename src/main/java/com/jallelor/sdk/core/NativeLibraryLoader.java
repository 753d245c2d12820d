/*
 * Loads the native library "native-lib" once, when the class initializes, and exposes two native
 * methods; loaded records whether that load succeeded.
 */
package com.jallelor.sdk.core;

import com.jallelor.sdk.logging.IPLog;

class NativeLibraryLoader {
    static boolean loaded = false;

    public NativeLibraryLoader() {}

    public native int performance();

    public native int suNativeCheck(String[] str);

    static {
        loaded = false;
        try {
            System.loadLibrary("native-lib");
            loaded = true;
        } catch (UnsatisfiedLinkError e) {
            IPLog.w("NativeLib", "Not loaded");
        }
    }
}
