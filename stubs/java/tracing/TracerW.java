package tracing;

import android.app.Application;

/**
 * Stand-in for the start call of the tracing agent the app bundles (its HttpTracer hooks report
 * to it). The agent's own code is not in the tree and its service has no local counterpart; no
 * job needs tracing, so starting it records the application and sends nothing.
 */
public final class TracerW {

    private static Application application;

    private TracerW() {
    }

    public static void init(Application app) {
        application = app;
    }
}
