package tracing;

import android.app.Application;

/**
 * Stand-in for the start call of the tracing agent the app bundles (its HttpTracer hooks report
 * to it through TraceDispatcher). The agent's own code is not in the tree and its service has no
 * local counterpart; no job needs tracing, so it stays off (see rum.TraceConfig) and starting it
 * does nothing.
 */
public final class TracerW {

    private TracerW() {
    }

    public static void init(Application app) {
    }
}
