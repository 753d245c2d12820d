package rum;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the settings of the tracing agent the app bundles (its code is not in the tree and
 * its service has no local counterpart; see tracing.TracerW). Tracing stays off, so HttpTracer's
 * hooks pass every call straight through.
 */
public final class TraceConfig {

    public static final String LOG_PREFIX = "Trace";

    public static final String TAG = LOG_PREFIX;

    public static final boolean DEBUG = false;

    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static boolean loggingEnabled = false;

    private TraceConfig() {
    }
}
