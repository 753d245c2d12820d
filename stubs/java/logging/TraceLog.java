package logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.obledor.android.core.CoreApplicationClass;

/**
 * Stand-in for the tracing agent's log (see tracing.TracerW), handed to android.util.Log, and the
 * network type the agent tags its traces with.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logException(String tag, String message, Exception exception) {
        Log.e(tag, message, exception);
    }

    /**
     * The active network's ConnectivityManager type, or -1 with none.
     */
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) CoreApplicationClass.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null ? info.getType() : -1;
    }
}
