/*
 * A single shared instance that sends analytics events to one of two flows, Main or Auth, through
 * AnalyticsFacade. Each call is gated by a static initialized flag. initialize stores the context,
 * starts analytics, loads the profile and then flushes pending events. For retries,
 * sendPendingEvents resets the delay to 60 seconds and either sends the events or cancels the
 * timer. scheduleRetry flips the delay and starts a one-shot Timer that runs FlushTask, and
 * cancelRetry drops that timer. The retrying flag is only read in this class.
 */
package sdk.core;

import android.annotation.SuppressLint;
import android.content.Context;

import app.model.ProfileRecord;

import app.tracking.AnalyticsEvent;
import app.tracking.SessionParams;

import app.ui.NetworkUtils;

import device.DeviceInfo;

import startup.AnalyticsBootstrap;

import tracking.AnalyticsFacade;
import tracking.FlushTask;

import com.garvolor.sdk.android.utils.IIDLog;
import com.garvolor.sdk.android.utils.profile.ProfileProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimeZone;

public class Tracker {

    public enum TrackerFlow {
        Main,
        Auth,
    }

    /**
     * The shared instance keeps a Context in a static field, which is why the lint warning is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static final Tracker instance = new Tracker();
    public Context context = null;

    public static ProfileRecord sessionInfo = null;
    public static boolean initialized = false;
    public static Timer retryTimer = null;
    public static int retryDelaySeconds = 0;
    public static boolean retrying = false;

    public Tracker() {
        // Runs once, when the static instance is created, so initialized starts false.
        initialized = false;
    }

    public static Tracker getInstance() {
        return instance;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context) {
        // Later calls keep the first context and do not resend pending events.
        if(initialized)
            return;

        Tracker tracker = getInstance();
        tracker.context = context;

        AnalyticsBootstrap.init(context);
        sessionInfo = ProfileProvider.get(context);
        initialized = true;

        // Must come after initialized is set, because sendPendingEvents returns early while it is
        // false.
        tracker.sendPendingEvents();
    }

    public static boolean checkInitialized() {
        if(!isInitialized()) {
            IIDLog.warn("Kestrel", "Analytics not initialized");
        }

        return isInitialized();
    }

    public static String getCurrentTimestamp() {
        Date date = new Date();
        // A new formatter is made on each call, set to UTC so that the literal 'Z' is correct.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(date);
    }

    public ProfileRecord getSessionInfo() {
        return sessionInfo;
    }

    public Tracker trackEvent(TrackerFlow flow, AnalyticsEvent.EventName eventName, AnalyticsEvent.EventStatus status) {
        // When analytics is not set up, or the flow has no current event, nothing is sent; the
        // tracker is still returned for chaining.
        if (checkInitialized()) {
            if(flow == TrackerFlow.Main) {
                if(AnalyticsFacade.getMainEvent() != null) {
                    AnalyticsFacade.getMainEvent()
                            .setEventName(eventName.name())
                            .setStatus(status);

                    AnalyticsFacade.commitMainEvent();
                }
            } else if (flow == TrackerFlow.Auth) {
                if(AnalyticsFacade.getAuthEvent() != null) {
                    AnalyticsFacade.getAuthEvent()
                            .setEventName(eventName.name())
                            .setStatus(status);

                    AnalyticsFacade.commitAuthEvent();
                }
            }
        }

        return this;
    }

    public SessionParams getSessionParams(TrackerFlow flow) {
        if (checkInitialized()) {
            if (flow == TrackerFlow.Main) {
                // Returns null both when analytics is not set up and when the flow has no current
                // event.
                return AnalyticsFacade.getMainEvent() != null ? AnalyticsFacade.getMainEvent().getParams() : null;
            } else if (flow == TrackerFlow.Auth) {
                return AnalyticsFacade.getAuthEvent() != null ? AnalyticsFacade.getAuthEvent().getParams() : null;
            }
        }

        return null;
    }

    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo(context);
    }

    public String getNetworkType() {
        String connection = NetworkUtils.NetworkType.UNKNOWN.getValue();
        if(NetworkUtils.isWifiConnected(context)) {
            connection = NetworkUtils.NetworkType.WIFI.getValue();
        } else if (NetworkUtils.isMobileConnected(context)) {
            // A mobile connection is reported as the MOBILE value, a colon and a space, then the
            // network name.
            connection = NetworkUtils.NetworkType.MOBILE.getValue() + ": " + NetworkUtils.getMobileNetworkName(context) ;
        }
        IIDLog.debug("Kestrel", "Network type: " + connection);
        return connection;
    }

    public void finishFlow(TrackerFlow flow) {
        if (checkInitialized()) {
            if(flow == TrackerFlow.Main) {
                AnalyticsFacade.finishMainFlow();
            } else if (flow == TrackerFlow.Auth) {
                AnalyticsFacade.finishAuthFlow();
            }
        }
    }

    public void sendPendingEvents() {
        if(!checkInitialized() || retrying)
            return;

        // Resetting to 60 makes the next scheduleRetry choose 5 seconds.
        retryDelaySeconds = 60;

        if(AnalyticsFacade.hasPendingEvents()) {
            AnalyticsFacade.sendEvents();
        } else {
            IIDLog.info("Kestrel", "Analytics: No events");
            cancelRetry();
        }
    }

    public void scheduleRetry() {
        // Only one timer can be pending at a time: while retryTimer is set, further calls return.
        if(!(checkInitialized() & !retrying) || retryTimer != null)
            return;

        // Alternate the retry delay between 60 and 5 seconds:
        if(retryDelaySeconds == 60) {
            retryDelaySeconds = 5;
        } else if (retryDelaySeconds == 5) {
            retryDelaySeconds = 60;
        }

        IIDLog.info("Kestrel", "Analytics: Trying in " + retryDelaySeconds + " seconds");

        retryTimer = new Timer();
        // Multiplying by 1000L turns seconds into the milliseconds that Timer expects, using long
        // arithmetic.
        retryTimer.schedule(new FlushTask(), retryDelaySeconds * 1000L);
    }

    public void cancelRetry() {
        if(retryTimer != null) {
            retryTimer.cancel();
            retryTimer.purge();
            // Clearing the field lets scheduleRetry create a new timer later.
            retryTimer = null;
        }
    }

    /**
     * Unlike sendPendingEvents, this skips the initialization check and leaves the retry delay as
     * it is.
     */
    public void resumeOrCancelRetry() {
        if(AnalyticsFacade.hasPendingEvents()) {
            // Events to retry, resume analytics:
            AnalyticsFacade.sendEvents();
        } else {
            cancelRetry();
        }
    }
}
