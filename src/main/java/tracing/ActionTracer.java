package tracing;

import android.view.MenuItem;
import android.view.View;

/**
 * The names some screens use for HttpTracer's user-action entry points: a click, a menu item and
 * an adapter action are traced between their enter and exit calls.
 */
public class ActionTracer extends HttpTracer {

    public static void onClickEnter(View view) {
        traceViewClick(view);
    }

    public static void onClickExit() {
        endViewClick();
    }

    public static void enterClick(View view) {
        traceViewClick(view);
    }

    public static void exitClick() {
        endViewClick();
    }

    public static void enterAction(View view) {
        traceViewClick(view);
    }

    public static void leaveAction() {
        endViewClick();
    }

    public static void onMenuItemEnter(MenuItem item) {
        traceOptionsItemSelected(item);
    }

    public static void onMenuItemExit() {
        endOptionsItemSelected();
    }

    public static void enterMenuItemSelected(MenuItem item) {
        traceOptionsItemSelected(item);
    }

    public static void exitMenuItemSelected() {
        endOptionsItemSelected();
    }

    public static void onMenuItemSelectedStart(MenuItem item) {
        traceOptionsItemSelected(item);
    }

    public static void onMenuItemSelectedEnd() {
        endOptionsItemSelected();
    }
}
