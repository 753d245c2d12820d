/*
 * Static wrapper over android.util.Log. One shared level, held in a volatile field, decides which
 * debug, info, warn and error calls reach the platform log.
 */
package com.garvolor.sdk.android.utils;

import android.util.Log;

import androidx.annotation.Keep;

/**
 * The SDK's log. Messages below the level set with setLogLevel are dropped; the levels are the
 * platform log's.
 */
@Keep
public final class IIDLog {

    public static final int DEBUG = Log.DEBUG;
    public static final int INFO = Log.INFO;
    public static final int WARN = Log.WARN;
    public static final int ERROR = Log.ERROR;

    /**
     * Starts at DEBUG, so everything is logged until setLogLevel raises it. Set to WARN (5), debug
     * (3) and info (4) are dropped while warn and error pass.
     */
    private static volatile int logLevel = DEBUG;

    private IIDLog() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void debug(String tag, String message) {
        if (logLevel <= DEBUG) Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        if (logLevel <= INFO) Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        if (logLevel <= WARN) Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        if (logLevel <= ERROR) Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        if (logLevel <= ERROR) Log.e(tag, message, error);
    }
}
