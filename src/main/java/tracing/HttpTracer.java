package tracing;

import rum.TraceConfig;
import provider.AppContextProvider;
import logging.TraceLog;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Instrumentation entry points that wrap HttpURLConnection calls and UI callbacks
 * with trace events.
 */
public final class HttpTracer {

    /**
     * Class tag
     */
    public static final String TAG = TraceConfig.TAG + "Callback";

    /**
     * Debug logging flag passed to trace events
     */
    public static boolean debugLog = false;

    /**
     * Async flag passed to trace events
     */
    public static boolean async = false;

    /**
     * Bypass for the caller function. This is an entry point.
     */
    public static InputStream traceInputStream(final HttpURLConnection connection) throws IOException {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return connection.getInputStream();
        }

        // One event object is dispatched twice, with its phase changing each time. The order is
        // PRE_EXEC, then POST_EXEC_OK on success, or POST_EXEC_ERR from the finally block on
        // failure.
        final TraceEvent event = new TraceEvent(connection, TracedCall.getInputStream,
                ExecPhase.PRE_EXEC, 0, async, debugLog);
        try {
            dispatchEvent(event);
            final InputStream result = connection.getInputStream();
            captureResponseCode(connection, event);
            event.phase = ExecPhase.POST_EXEC_OK;
            dispatchEvent(event);
            return result;
        } catch (final Exception e) {
            event.message = e.toString();
            event.exception = e;
            throw e;
        } finally {
            if (event.phase != ExecPhase.POST_EXEC_OK) {
                captureResponseCode(connection, event);
                event.phase = ExecPhase.POST_EXEC_ERR;
                dispatchEvent(event);
            }
        }
    }

    /**
     * Only HttpURLConnection is traced. Other connection types pass straight through.
     */
    public static InputStream traceConnectionInputStream(final URLConnection connection) throws IOException {
        if (connection instanceof HttpURLConnection) {
            return traceInputStream((HttpURLConnection) connection);
        }
        return connection.getInputStream();
    }

    /**
     * Bypass for the caller function. This is an entry point.
     */
    public static OutputStream traceOutputStream(final HttpURLConnection connection) throws IOException {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return connection.getOutputStream();
        }

        final TraceEvent event = new TraceEvent(connection, TracedCall.getOutputStream,
                ExecPhase.PRE_EXEC, 0, async, debugLog);
        try {
            dispatchEvent(event);
            final OutputStream result = connection.getOutputStream();
            event.phase = ExecPhase.POST_EXEC_OK;
            dispatchEvent(event);
            return result;
        } catch (final Exception e) {
            event.message = e.toString();
            event.exception = e;
            throw e;
        } finally {
            if (event.phase != ExecPhase.POST_EXEC_OK) {
                event.phase = ExecPhase.POST_EXEC_ERR;
                dispatchEvent(event);
            }
        }
    }

    public static OutputStream traceConnectionOutputStream(final URLConnection connection) throws IOException {
        if (connection instanceof HttpURLConnection) {
            return traceOutputStream((HttpURLConnection) connection);
        }
        return connection.getOutputStream();
    }

    /**
     * Records the response code, or -1 if reading it throws. A message already set, such as an
     * exception text, is kept on failure. On success, it is replaced by the response message.
     */
    public static int captureResponseCode(final HttpURLConnection connection,
                                          final TraceEvent event) {
        int code = -1;
        try {
            code = connection.getResponseCode();
            event.message = connection.getResponseMessage();
        } catch (final Exception e) {
            if (event.message == null) {
                event.message = e.getMessage();
            }
        }
        event.responseCode = code;
        return code;
    }

    /**
     * Bypass for the caller function. This is an entry point.
     */
    public static int traceResponseCode(final HttpURLConnection connection) throws IOException {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return connection.getResponseCode();
        }

        final TraceEvent event = new TraceEvent(connection, TracedCall.getResponseCode,
                ExecPhase.PRE_EXEC, 0, async, debugLog);
        // code stays -1 when getResponseCode throws, and the finally block stores that value in
        // the event.
        int code = -1;
        try {
            dispatchEvent(event);
            code = connection.getResponseCode();
            captureResponseCode(connection, event);
            event.phase = ExecPhase.POST_EXEC_OK;
            dispatchEvent(event);
            return code;
        } catch (final Exception e) {
            event.message = e.toString();
            event.exception = e;
            throw e;
        } finally {
            if (event.phase != ExecPhase.POST_EXEC_OK) {
                event.responseCode = code;
                event.phase = ExecPhase.POST_EXEC_ERR;
                dispatchEvent(event);
            }
        }
    }

    /**
     * Bypass for the caller function. This is an entry point for UI.
     */
    public static void traceViewClick(final View view) {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        TraceDispatcher.startViewAction(TraceDispatcher.UserAction.Clicked, view);
    }

    /**
     * The end methods do not check TraceConfig.enabled, so they reach TraceDispatcher even when
     * the start call returned early.
     */
    public static void endViewClick() {
        TraceDispatcher.endAction(TraceDispatcher.UserAction.Clicked);
    }

    /**
     * Initializes tracing for the application
     */
    public static void initTracing(final Application app) {
        TraceDispatcher.init(app, AppContextProvider.get());
    }

    /**
     * Bypass for the caller function. This is an entry point for UI.
     */
    public static void traceItemClick(final View view, final int position) {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        TraceDispatcher.startViewAction(TraceDispatcher.UserAction.ItemClicked, view);
    }

    public static void endItemClick() {
        TraceDispatcher.endAction(TraceDispatcher.UserAction.ItemClicked);
    }

    /**
     * Bypass for the caller function. This is an entry point for UI.
     */
    public static void traceItemSelected(final View view, final int position) {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        TraceDispatcher.startViewAction(TraceDispatcher.UserAction.ItemSelected, view);
    }

    public static void endItemSelected() {
        TraceDispatcher.endAction(TraceDispatcher.UserAction.ItemSelected);
    }

    /**
     * Bypass for the caller function. This is an entry point for UI.
     */
    public static void traceMenuItemClick(final MenuItem item) {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        TraceDispatcher.startMenuItemAction(TraceDispatcher.UserAction.MenuItemClick, item);
    }

    public static void endMenuItemClick() {
        TraceDispatcher.endAction(TraceDispatcher.UserAction.MenuItemClick);
    }


    /**
     * Bypass for the caller function. This is an entry point for UI.
     */
    public static void traceOptionsItemSelected(final MenuItem item) {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        TraceDispatcher.startMenuItemAction(TraceDispatcher.UserAction.OptionsItemSelected, item);
    }

    public static void endOptionsItemSelected() {
        TraceDispatcher.endAction(TraceDispatcher.UserAction.OptionsItemSelected);
    }


    /**
     * Bypass for the caller function. This is an entry point for UI.
     */
    public static void tracePageSelected(final int position) {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        TraceDispatcher.startAction(TraceDispatcher.UserAction.PageSelected);
    }

    public static void endPageSelected() {
        TraceDispatcher.endAction(TraceDispatcher.UserAction.PageSelected);
    }

    /**
     * Bypass for the caller function. This is an entry point for UI.
     */
    public static void traceSwipeToRefresh() {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        final TraceDispatcher.UserAction evt = TraceDispatcher.UserAction.SwipeToRefresh;
        TraceDispatcher.startNamedAction(evt, evt.toString());
    }

    public static void endSwipeToRefresh() {
        TraceDispatcher.endAction(TraceDispatcher.UserAction.SwipeToRefresh);
    }


    // Bypass for the caller function. This is an entry point.
    public static void traceConnection(final URLConnection connection) {
        // ###############  DISABLING FEATURE  ##################
        if (!TraceConfig.enabled.get()) {
            return;
        }

        if (connection instanceof HttpURLConnection) {
            TraceDispatcher.traceConnection((HttpURLConnection) connection, true);
        }
    }

    /**
     * Any exception from dispatching is swallowed, so tracing never breaks the traced call. It is
     * logged only when TraceConfig.loggingEnabled is set.
     */
    public static void dispatchEvent(final TraceEvent event) {
        try {
            TraceDispatcher.dispatch(event);
        } catch (final Exception e) {
            if (TraceConfig.loggingEnabled) {
                TraceLog.log(TAG, event.toString(), e);
            }
        }
    }
}
