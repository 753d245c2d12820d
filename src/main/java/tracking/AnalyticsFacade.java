package tracking;

import app.session2.SessionManager;
import app.tracking.AnalyticsEvent;
import app.ui.CaptureUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.garvolor.sdk.android.utils.IIDLog;

import config.EventHubConfig;
import core.SdkContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.core.Tracker;

/**
 * The analytics events of the two flows (the main flow and the auth flow). Each flow has one
 * open event; committing it queues it to be sent to the environment's event hub, and finishing a
 * flow opens a new event for it. A queued event stays until the hub has taken it.
 */
public class AnalyticsFacade {

    /**
     * Null until finishMainFlow or finishAuthFlow (or another writer of these public fields) sets
     * them. Committing a null event queues nothing.
     */
    public static AnalyticsEvent mainEvent;
    public static AnalyticsEvent authEvent;
    /**
     * Every read and write here synchronizes on this list. It holds events as their toString text,
     * oldest first, and is the head of the send order.
     */
    public static final List<String> pendingEvents = new ArrayList<>();

    public static AnalyticsEvent getMainEvent() {
        return mainEvent;
    }

    public static AnalyticsEvent getAuthEvent() {
        return authEvent;
    }

    public static void commitMainEvent() {
        commit(mainEvent);
    }

    public static void commitAuthEvent() {
        commit(authEvent);
    }

    public static void finishMainFlow() {
        // Replaces the open event without committing it, so commit first to keep the old one.
        mainEvent = new AnalyticsEvent();
    }

    public static void finishAuthFlow() {
        authEvent = new AnalyticsEvent();
    }

    public static boolean hasPendingEvents() {
        synchronized (pendingEvents) {
            return !pendingEvents.isEmpty();
        }
    }

    private static void commit(AnalyticsEvent event) {
        if (event == null) {
            return;
        }
        synchronized (pendingEvents) {
            pendingEvents.add(event.toString());
        }
        // The text is queued before the tracker is asked to send, so that send already sees it.
        Tracker.getInstance().sendPendingEvents();
    }

    /**
     * Sends the first waiting event to the event hub; when the hub takes it the next follows, and
     * on an error the tracker retries later. Without an event hub (the environment configuration
     * not yet read) or a request queue the events wait.
     */
    public static void sendEvents() {
        SdkContext context = SdkContext.getInstance();
        // A missing SdkContext counts as no event hub, and the events stay queued.
        final EventHubConfig hub = context != null ? context.getConfig().getEventHubConfig() : null;
        if (hub == null || SessionManager.getInstance() == null) {
            IIDLog.info("Kestrel", "Analytics: waiting for the event hub");
            return;
        }
        final String event;
        synchronized (pendingEvents) {
            if (pendingEvents.isEmpty()) {
                return;
            }
            // The head is only read, not removed. It leaves the queue when the hub answers, so a
            // failed send keeps it first in line.
            event = pendingEvents.get(0);
        }
        final String url = hub.getEventsUrl();
        StringRequest request = new StringRequest(Request.Method.POST, url,
                response -> {
                    synchronized (pendingEvents) {
                        // remove(Object) drops the first equal text, so two identical queued
                        // events leave one per answer.
                        pendingEvents.remove(event);
                    }
                    // Only after a success does the tracker go on, either sending the next event
                    // or stopping the retry.
                    Tracker.getInstance().resumeOrCancelRetry();
                },
                error -> Tracker.getInstance().scheduleRetry()) {
            @Override
            public byte[] getBody() {
                // String.getBytes uses the platform default charset, which is UTF-8 on Android.
                return event.getBytes();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Built for each request from the URL and the hub's policy and key, when the queue
                // asks for headers.
                headers.put("Authorization", CaptureUtils.createSharedAccessSignature(url, hub.policy, hub.key));
                return headers;
            }
        };
        SessionManager.getInstance().enqueue(request);
    }
}
