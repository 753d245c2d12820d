/*
 * Turns SDK flow steps into analytics events. Each track method names a step and a status, and
 * trackStep routes it to the Main or the Auth tracker flow. Steps with context first copy values
 * from SdkContext into the Main flow's session params, so those values go out with later events.
 * trackStep and the two finish methods do nothing until the Tracker is initialized, but the
 * methods that set session params call Tracker.getInstance() before any such check.
 */
package app.ui;

import android.content.Context;

import com.garvolor.sdk.android.activities.manager.LivenessManager;
import com.garvolor.sdk.android.activities.manager.ScanManager;

import app.tracking.AnalyticsEvent;
import core.DocumentRequestFactory;
import core.LivenessSession;
import core.SdkContext;
import scan.model.ScanSession;
import scan.model.ValueHolder;
import sdk.core.Tracker;

public class TrackingFacade {

    public static void init(Context context) {
        // Must run before any step is recorded; until then trackStep drops every event.
        Tracker.initialize(context);
    }

    //<editor-fold desc="Submit Session">
    public static void trackInitConfigs(AnalyticsEvent.EventStatus status) {
        trackStep(AnalyticsEvent.EventName.INIT_GET_CONFIGS, status);
    }

    public static void trackInitDocConfigs(AnalyticsEvent.EventStatus status) {
        trackStep(AnalyticsEvent.EventName.INIT_DOC_CONFIGS, status);
    }

    public static void trackPrepareLiveness(AnalyticsEvent.EventStatus status) {
        LivenessSession session = SdkContext.getInstance().getLivenessSession();
        // A missing identity is recorded as null here.
        ValueHolder identity = session.getIdentity();
        Tracker.getInstance().getSessionParams(Tracker.TrackerFlow.Main)
                .setIdentity(identity != null ? identity.getValue() : null)
                .setLivenessMethod(session.getType().name())
                .setLivenessLevel(session.getLevel())
                .setWalkthroughStatus(LivenessManager.useWalkthrough ? AnalyticsEvent.EventStatus.ENABLED : AnalyticsEvent.EventStatus.DISABLED)
        ;
        trackStep(AnalyticsEvent.EventName.PREPARE_LIVENESS, status);
    }

    public static void trackLiveness(AnalyticsEvent.EventStatus status) {
        LivenessSession session = SdkContext.getInstance().getLivenessSession();
        ValueHolder identity = session.getIdentity();
        Tracker.getInstance().getSessionParams(Tracker.TrackerFlow.Main)
                .setIdentity(identity.getValue())
                .setLivenessMethod(session.getType().name())
                .setLivenessLevel(session.getLevel())
                .setWalkthroughStatus(LivenessManager.useWalkthrough ? AnalyticsEvent.EventStatus.ENABLED : AnalyticsEvent.EventStatus.DISABLED)
        ;
        trackStep(AnalyticsEvent.EventName.LIVENESS, status);
    }

    public static void trackDocumentCapture(AnalyticsEvent.EventStatus status) {
        DocumentRequestFactory dox = SdkContext.getInstance().getDocumentRequests();
        ScanSession session = dox.getScanSession();
        Tracker.getInstance().getSessionParams(Tracker.TrackerFlow.Main)
                .setDocument(session.getDocument().type)
                .setCountry(session.getDocument().country)
                .setCaptureMode(dox.getCaptureMode())
                .setInitialCaptureMode(dox.getCaptureMode())
                .setWalkthroughStatus(ScanManager.autoScan ? AnalyticsEvent.EventStatus.ENABLED : AnalyticsEvent.EventStatus.DISABLED);

        trackStep(AnalyticsEvent.EventName.DOCUMENT_CAPTURE, status);
    }

    public static void trackMainSubmit(String statusCode, AnalyticsEvent.EventStatus status) {
        // The statusCode argument is stored as the Main flow's request id.
        Tracker.getInstance().getSessionParams(Tracker.TrackerFlow.Main)
                .setRequestId(statusCode);
        trackStep(AnalyticsEvent.EventName.SUBMIT, status);
    }

    public static void finishMain() {
        // A finish call before init is a no-op.
        if (!Tracker.isInitialized()) {
            return;
        }
        Tracker.getInstance().finishFlow(Tracker.TrackerFlow.Main);
    }
    //</editor-fold>

    //<editor-fold desc="Authentication Session">
    public static void trackInitAuthToken(AnalyticsEvent.EventStatus status) {
        trackStep(AnalyticsEvent.EventName.INIT_AUTH_TOKEN, status);
    }

    public static void trackAuthLiveness(AnalyticsEvent.EventStatus status) {
        trackStep(AnalyticsEvent.EventName.AUTH_LIVENESS, status);
    }

    public static void trackAuthDocCapture(AnalyticsEvent.EventStatus status) {
        trackStep(AnalyticsEvent.EventName.AUTH_DOC_CAPTURE, status);
    }

    public static void trackAuthSubmit(AnalyticsEvent.EventStatus status) {
        trackStep(AnalyticsEvent.EventName.AUTH_SUBMIT, status);
    }

    public static void finishAuth() {
        if (!Tracker.isInitialized()) {
            return;
        }
        Tracker.getInstance().finishFlow(Tracker.TrackerFlow.Auth);
    }
    //</editor-fold>

    public static void setMainParams(String key, String value) {
        // Sets the error code and message on the Main flow only; no event is sent.
        Tracker.getInstance().getSessionParams(Tracker.TrackerFlow.Main).setErrorCode(key).setErrorMessage(value);
    }

    public static void trackAuthStart(String key, String value) {
        // Whatever its name suggests, this only sets the error code and message on the Auth flow,
        // like setMainParams does for Main.
        Tracker.getInstance().getSessionParams(Tracker.TrackerFlow.Auth).setErrorCode(key).setErrorMessage(value);
    }

    public static void trackStep(AnalyticsEvent.EventName event, AnalyticsEvent.EventStatus status) {
        if (!Tracker.isInitialized()) {
            return;
        }
        Tracker.TrackerFlow flow;
        // Each event name belongs to one flow, and names not listed are dropped. A new EventName
        // must be added here before it is tracked.
        switch (event) {
            case INIT_GET_CONFIGS:
            case INIT_DOC_CONFIGS:
            case PREPARE_LIVENESS:
            case LIVENESS:
            case DOCUMENT_CAPTURE:
            case SUBMIT:
                flow = Tracker.TrackerFlow.Main;
                break;
            case INIT_AUTH_TOKEN:
            case AUTH_LIVENESS:
            case AUTH_DOC_CAPTURE:
            case AUTH_SUBMIT:
                flow = Tracker.TrackerFlow.Auth;
                break;
            default:
                return;
        }
        Tracker.getInstance().trackEvent(flow, event, status);
    }
}
