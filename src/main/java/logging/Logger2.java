package logging;

import android.util.Log;

/**
 * Logs the warnings and errors of the external request activities.
 */
public class Logger2 {

    /**
     * Every message goes under this one fixed tag. Callers cannot choose their own.
     */
    private static final String TAG = "Logger2";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
