package logging;

import android.util.Log;

/**
 * Stand-in for the tracing agent's log (see tracing.TracerW), handed to android.util.Log.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
