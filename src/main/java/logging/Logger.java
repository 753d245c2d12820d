package logging;

import android.util.Log;

/**
 * Logs the messages of the formatters and the vision service under the caller's tag.
 */
public class Logger {

    /**
     * Thin wrappers over android.util.Log. The caller's tag and message pass through unchanged.
     */
    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
