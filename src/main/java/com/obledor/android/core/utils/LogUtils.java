/*
 * Forwards each call to the matching android.util.Log level, passing the tag through unchanged.
 */
package com.obledor.android.core.utils;

import android.util.Log;

/**
 * The core's log calls, handed to android.util.Log.
 */
public class LogUtils {

    public static void v(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so Log never receives a null
        // message.
        Log.v(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
