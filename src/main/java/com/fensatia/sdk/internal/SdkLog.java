package com.fensatia.sdk.internal;

import com.fensatia.sdk.Logger;

/**
 * The SDK's log: every message goes to the Logger set through DalsalioSDK.setLogger, and only
 * while that logger reports itself as debug.
 */
public final class SdkLog {
    /**
     * Volatile, so a logger set on one thread is seen by logging on the others.
     */
    private static volatile Logger logger;

    private SdkLog() {
    }

    public static void setLogger(Logger newLogger) {
        logger = newLogger;
    }

    /**
     * args is empty; the only operation behind this entry is reading the current logger.
     */
    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        return logger;
    }

    public static void log(int level, String message) {
        // The logger is read once, so the debug check and the write use the same logger even if it
        // is swapped meanwhile.
        Logger current = logger;
        if (current != null && current.isDebug()) {
            current.write(level, message);
        }
    }

    /**
     * The tags name the call and the callback, e.g. {"tData", "onError"}; null tags are skipped.
     */
    public static void log(int level, String message, String[] tags) {
        log(level, join(tags) + ": " + message);
    }

    public static void logEvent(int level, String message, String[] tags) {
        log(level, message, tags);
    }

    public static void logCallback(String call, String callback) {
        trace(call, callback);
    }

    public static void trace(String... tags) {
        // Level 3 is android.util.Log.DEBUG.
        log(3, join(tags));
    }

    /**
     * Text for an exception thrown to the app.
     */
    public static String message(String text) {
        return text;
    }

    public static String formatMessage(String text) {
        return text;
    }

    public static String format(String text) {
        return text;
    }

    private static String join(String[] tags) {
        StringBuilder sb = new StringBuilder();
        // A null array throws here; only null entries are skipped. For example, {"tData", null,
        // "onError"} gives "tData.onError".
        for (String tag : tags) {
            if (tag == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('.');
            }
            sb.append(tag);
        }
        return sb.toString();
    }
}
