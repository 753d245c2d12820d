package core;

import app.session2.ValidationRequest;

/**
 * The identity SDK's state for one initialization: the environment's settings (whose service
 * addresses init derives from the environment's name), the client's token, the liveness session,
 * the document scan and liveness attempt states and the document lists. There is none until
 * SdkContext.init runs.
 */
public class SdkContext {

    /**
     * Null until init runs.
     */
    public static SdkContext instance;

    /**
     * Where the SDK's services are, when not at the environment's own hosts: a setting, null
     * unless the app points it elsewhere (its runs point it at the local stand-in server).
     */
    public static String serviceUrl;

    public final String authToken;
    public final SdkConfig config;
    public final LivenessSession livenessSession;
    public final CaptureState scanState;
    public final CaptureState livenessState;
    public final DocumentRequestFactory documentRequests;

    public SdkContext(String environment, String authToken) {
        this.authToken = authToken;
        this.config = new SdkConfig(environment);
        this.livenessSession = new LivenessSession();
        this.scanState = new CaptureState();
        this.livenessState = new CaptureState();
        this.documentRequests = new DocumentRequestFactory();
    }

    /**
     * Each call replaces any earlier instance, and all of its state (tokens, attempts, sessions)
     * is dropped. The serviceUrl override comes after configureEnvironment, so it wins over the
     * addresses derived from the environment's name.
     */
    public static void init(String environment, String authToken) {
        instance = new SdkContext(environment, authToken);
        ValidationRequest.configureEnvironment(environment);
        if (serviceUrl != null) {
            instance.config.setMainApiUrl(serviceUrl);
            // The web API sits under serviceUrl with "/webapi" appended; the main API is
            // serviceUrl itself.
            instance.config.setWebApiUrl(serviceUrl + "/webapi");
        }
    }

    public static SdkContext getInstance() {
        return instance;
    }

    /**
     * After a submission the session is over: scans and liveness start from nothing again and the
     * scan state counts as finished.
     */
    public static void finishSession() {
        // Before init there is nothing to reset.
        if (instance == null) {
            return;
        }
        instance.livenessSession.reset();
        instance.scanState.reset();
        // Set after reset, so finished holds whatever reset does. The liveness attempt state is
        // left as it was.
        instance.scanState.setFinished(true);
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * The token of the current liveness session, which the analytics events carry.
     */
    public String getSessionToken() {
        return livenessSession.getToken();
    }

    public SdkConfig getConfig() {
        return config;
    }

    public LivenessSession getLivenessSession() {
        return livenessSession;
    }

    public CaptureState getScanState() {
        return scanState;
    }

    public CaptureState getLivenessState() {
        return livenessState;
    }

    public DocumentRequestFactory getDocumentRequests() {
        return documentRequests;
    }
}
