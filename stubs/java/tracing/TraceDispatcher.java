package tracing;

import android.app.Application;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import java.net.HttpURLConnection;

/**
 * Stand-in for the tracing agent's dispatcher (see TracerW). The agent sends traced calls and user
 * actions to its service, which has no local counterpart and no job needs; here they go nowhere.
 */
public final class TraceDispatcher {

    public enum UserAction {
        Clicked, ItemClicked, ItemSelected, MenuItemClick, OptionsItemSelected, PageSelected, SwipeToRefresh
    }

    private TraceDispatcher() {
    }

    public static void init(Application app, Context context) {
    }

    public static void dispatch(TraceEvent event) {
    }

    public static void traceConnection(HttpURLConnection connection, boolean enter) {
    }

    public static void startAction(UserAction action) {
    }

    public static void startNamedAction(UserAction action, String name) {
    }

    public static void startViewAction(UserAction action, View view) {
    }

    public static void startMenuItemAction(UserAction action, MenuItem item) {
    }

    public static void endAction(UserAction action) {
    }
}
