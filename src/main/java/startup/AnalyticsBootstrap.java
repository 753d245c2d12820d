package startup;

import android.content.Context;

import tracking.AnalyticsFacade;

/**
 * Opens the analytics flows when the tracker starts, so that the first steps have an event to
 * fill in.
 */
public class AnalyticsBootstrap {

    /**
     * The context is unused; only the two flow calls run, main first.
     */
    public static void init(Context context) {
        AnalyticsFacade.finishMainFlow();
        AnalyticsFacade.finishAuthFlow();
    }
}
