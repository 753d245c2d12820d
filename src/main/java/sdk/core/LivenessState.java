/*
 * Runs the SDK's asynchronous start-up and keeps process-wide state flags. initialize refuses
 * re-entry through the initializing flag and checks the token and environment. It then sets up the
 * context, session, tracking and lifecycle. If liveness is supported, it sends a validation
 * request whose response fills the environment settings, and then either finishes at once or
 * fetches the document config through loadDocumentConfig. Every path that ends the start-up clears
 * initializing and reports to result. Among the flags, only initializing is written in this class.
 */
package sdk.core;

import android.app.Application;
import android.content.Context;

import app.resources5.SdkResources;

import app.session2.SessionManager;
import app.session2.ValidationRequest;

import app.tracking.AnalyticsEvent;

import app.ui.CaptureUtils;
import app.ui.JsonUtils;
import app.ui.MockHandler;
import app.ui.SdkLifecycle;
import app.ui.TrackingFacade;

import core.DocumentRequestFactory;
import config.EventHubConfig;
import core.SdkContext;
import core.SdkConfig;

import com.garvolor.sdk.android.Liveness;
import com.garvolor.sdk.android.interfaces.IIDInitResult;
import com.garvolor.sdk.android.models.mock.IIDMockConfigs;
import com.garvolor.sdk.android.utils.IIDLog;

import app.api.ApiCallback;

import java.util.ArrayList;

import org.json.JSONObject;

public class LivenessState {
    public static boolean initializing;
    public static boolean mockReady;
    public static boolean configReady;
    public static boolean ready;
    public static boolean livenessActive;
    public static boolean scanActive;
    public static boolean submitInProgress;

    /**
     * Environments are matched by substring, so any name containing one of these codes, for
     * example "qa-eu", counts as non-production.
     */
    public static ArrayList<String> NON_PROD_ENVIRONMENTS = new ArrayList<String>() {{
        add("alpha");
        add("qa");
        add("dev");
        add("rnd");
    }};

    public static ArrayList<String> API_ENVIRONMENTS = new ArrayList<String>() {{
        add("api");
    }};

    public static boolean isNonProdEnvironment(String environment) {
        for(String env : NON_PROD_ENVIRONMENTS) {
            // environment must not be null, since contains is called on it; a name such as
            // "api-dev" matches this list and also API_ENVIRONMENTS.
            if(environment.contains(env)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isApiEnvironment(String environment) {
        for(String env : API_ENVIRONMENTS) {
            if(environment.contains(env)) {
                return true;
            }
        }

        return false;
    }

    public static void initialize(final Application application, String environment, String token, IIDMockConfigs mockConfigs, final IIDInitResult result) {
        // A call made while another start-up is still running returns without ever calling result.
        if (initializing)
            return;

        initializing = true;

        String errorMessage = null;
        // The checks run in order: a missing token is reported before the environment is checked,
        // and either error skips all set-up.
        if (token == null) {
            errorMessage = "Invalid token.";
        } else if (!CaptureUtils.isSupportedDocument(environment)) {
            errorMessage = "Invalid environment.";
        } else {
            // Check if mock configs are enabled:
            MockHandler.setMockConfigs(mockConfigs);
            if (MockHandler.isMockEnabled()) {
                // Force alpha environment:
                SdkContext.init("alpha", token);
                IIDLog.info("Kestrel", "Mock detected, defaulting to alpha environment.");
            } else {
                // The caller's environment is lower-cased only on the non-mock path; the mock path
                // always uses "alpha".
                SdkContext.init(environment.toLowerCase(), token);
            }

            // Initialize session manager:
            SessionManager.init(application.getApplicationContext());

            // Initialize tracking:
            TrackingFacade.init(application);
            TrackingFacade.finishMain();
            SdkLifecycle.start();

            // When liveness is unsupported, control falls through to the error message below,
            // after session and tracking have already been set up.
            if (Liveness.isLivenessSupported()) {
                IIDLog.info("Kestrel", "Environment Config: Started");
                TrackingFacade.finishAuth();

                ValidationRequest validationRequest = ValidationRequest.createDefault();
                // This listener copies the attempt limits and the capture-disabled flag into the
                // config; its error path, like the verify callback below, clears initializing and
                // then reports to result.
                validationRequest.setListener(new ApiCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonResponse) {
                        SdkConfig settings = SdkContext.getInstance().getConfig();
                        DocumentRequestFactory requests = SdkContext.getInstance().getDocumentRequests();

                        settings.setDocAuthFrontMaxAttempts(JsonUtils.optInt(jsonResponse, ValidationRequest.ConfigKey.docAuthFrontMaxAttempts.name()));
                        settings.setLivenessMaxAttempts(JsonUtils.optInt(jsonResponse, ValidationRequest.ConfigKey.livenessMaxAttempts.name()));
                        requests.setDocumentCaptureDisabled(JsonUtils.optBoolean(jsonResponse, false, ValidationRequest.ConfigKey.documentCaptureDisabled.name()));

                        TrackingFacade.trackInitAuthToken(AnalyticsEvent.EventStatus.SUCCESS);
                    }

                    @Override
                    public void onError(int code, String error, String source, JSONObject response) {
                        TrackingFacade.trackAuthStart(source, error);
                        TrackingFacade.trackInitAuthToken(AnalyticsEvent.EventStatus.ERROR);

                        initializing = false;
                        result.onError(error);
                    }
                });

                validationRequest.verify(application, new ApiCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        SdkConfig settings = SdkContext.getInstance().getConfig();

                        try {
                            // org.json getters throw when a key is missing or has the wrong type,
                            // so any absent field lands in the catch. Fields set before the
                            // failing one stay applied.
                            JSONObject responseEnvironment = response.getJSONObject(ValidationRequest.ConfigKey.environmentConfig.name());
                            settings.setEnvironment(responseEnvironment.getString(ValidationRequest.ConfigKey.environment.name()));
                            settings.setDocumentListUrl(responseEnvironment.getString(ValidationRequest.ConfigKey.documentListUrl.name()));
                            settings.setDocumentSubmitUrl(responseEnvironment.getString(ValidationRequest.ConfigKey.documentSubmitUrl.name()));
                            settings.setLivenessTokenUrl(responseEnvironment.getString(ValidationRequest.ConfigKey.livenessTokenUrl.name()));
                            settings.setLivenessStreamingUrl(responseEnvironment.getString(ValidationRequest.ConfigKey.livenessStreamingUrl.name()));
                            settings.setFinalSubmitUrl(responseEnvironment.getString(ValidationRequest.ConfigKey.finalSubmitUrl.name()));
                            settings.setAuthParameters(response.getJSONArray(ValidationRequest.ConfigKey.authParameters.name()));
                            settings.setAppParameters(response.getJSONArray(ValidationRequest.ConfigKey.appParameters.name()));

                            // Event Hub:
                            settings.setEventHubConfig(new EventHubConfig(
                                    settings.getEnvironment(),
                                    responseEnvironment.getString(ValidationRequest.ConfigKey.eventHubUrl.name()),
                                    responseEnvironment.getString(ValidationRequest.ConfigKey.eventHubTokenUrl.name()),
                                    responseEnvironment.getString(ValidationRequest.ConfigKey.eventHubNameMobile.name()),
                                    responseEnvironment.getString(ValidationRequest.ConfigKey.eventHubKeyMobile.name()),
                                    responseEnvironment.getString(ValidationRequest.ConfigKey.eventHubPolicyMobile.name())
                                )
                            );

                        } catch (Exception ex) {
                            IIDLog.info("Kestrel", "Environment Config: Failed");
                            // The reported message comes from the SDK's own resources, not from
                            // the server response.
                            String error = application.getString(SdkResources.configError);
                            TrackingFacade.setMainParams(null, error);
                            TrackingFacade.trackInitConfigs(AnalyticsEvent.EventStatus.ERROR);
                            initializing = false;
                            result.onError(error);
                            return;
                        }

                        IIDLog.info("Kestrel", "Environment Config: Finished");
                        TrackingFacade.trackInitConfigs(AnalyticsEvent.EventStatus.SUCCESS);

                        // Fetch document submit config if necessary:
                        if(SdkContext.getInstance().getDocumentRequests().isDocumentConfigSkipped()) {
                            // Finish initialization:
                            completeInitialization(result);
                        } else {
                            startDocumentConfig(application, result);
                        }
                    }

                    @Override
                    public void onError(int code, String error, String source, JSONObject response) {
                        IIDLog.info("Kestrel", "Environment Config: Failed");
                        TrackingFacade.setMainParams(source, error);
                        TrackingFacade.trackInitConfigs(AnalyticsEvent.EventStatus.ERROR);

                        initializing = false;
                        result.onError(error);
                    }
                });
                // Returning here leaves the result to the asynchronous callbacks; only the
                // unsupported case reaches the error report below.
                return;
            }
            errorMessage = "Kestrel does not have support for the version of android that it uses";
        }

        // result is called before initializing is cleared, so a call to initialize made from
        // inside onError is ignored.
        result.onError(errorMessage);
        initializing = false;
    }

    /**
     * Thin wrapper that only delegates to loadDocumentConfig.
     */
    public static void startDocumentConfig(Context context, IIDInitResult result) {
        loadDocumentConfig(context, result);
    }

    /**
     * Thin wrapper that only delegates to notifyInitialized.
     */
    public static void completeInitialization(IIDInitResult result) {
        notifyInitialized(result);
    }

    public static void loadDocumentConfig(Context context, IIDInitResult result) {
        IIDLog.info("Kestrel", "Document Config: Started");
        // finishMain is called again here, after the call made earlier in initialize.
        TrackingFacade.finishMain();

        // The request targets the document config URL held in the shared config, not the default
        // validation request.
        ValidationRequest validationRequest = new ValidationRequest(SdkContext.getInstance().getConfig().getDocumentConfigUrl());
        validationRequest.verify(context, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                DocumentRequestFactory requests = SdkContext.getInstance().getDocumentRequests();

                try {
                    // Countries are stored before documents, so a response missing only the
                    // documents array still leaves the new countries in place.
                    requests.setIssueCountries(response.getJSONArray(ValidationRequest.ConfigKey.issueCountries.name()));
                    requests.setDocuments(response.getJSONArray(ValidationRequest.ConfigKey.documents.name()));

                }  catch (Exception ex) {
                    IIDLog.info("Kestrel", "Document Config: Failed");
                    String error = context.getString(SdkResources.configError);
                    TrackingFacade.setMainParams(null, error);
                    TrackingFacade.trackInitDocConfigs(AnalyticsEvent.EventStatus.ERROR);
                    initializing = false;
                    result.onError(error);
                    return;
                }

                IIDLog.info("Kestrel", "Document Config: Finished");
                TrackingFacade.trackInitDocConfigs(AnalyticsEvent.EventStatus.SUCCESS);

                // Finish initialization:
                completeInitialization(result);
            }

            @Override
            public void onError(int code, String error, String source, JSONObject response) {
                IIDLog.info("Kestrel", "Document Config: Failed");
                TrackingFacade.setMainParams(source, error);
                TrackingFacade.trackInitDocConfigs(AnalyticsEvent.EventStatus.ERROR);

                initializing = false;
                result.onError(error);
            }
        });
    }

    /**
     * This is the only success exit, reached either directly or after the document config loads.
     */
    public static void notifyInitialized(IIDInitResult result) {
        IIDLog.info("Kestrel", "SDK Initialized.");
        result.onSuccess();
        // As on the early error path, initializing is cleared only after the callback returns.
        initializing = false;
    }
}
