/*
 * Runs one liveness check from token fetch to the final message. requestToken asks the server for
 * a session token, stores the token and the server-chosen mode and method in the shared
 * LivenessSession, and records attempt counts. startLiveness then either opens the walkthrough
 * screen or launches the liveness activity directly, using the global LivenessState.livenessActive
 * flag to keep two runs from overlapping. Library failures and exceptions are turned into
 * localized text by failureMessage and errorMessage. Most error paths go through reportResult,
 * which sets tracking parameters, logs, sends an analytics event and returns the text for the
 * caller.
 */
package com.garvolor.sdk.android.activities.manager;

import app.ui.CaptureUtils;
import app.ui.JsonUtils;
import app.ui.MockHandler;
import app.ui.TrackingFacade;

import resources.CertificateResources;
import resources.MarginDirection;

import sdk.core.ActivityInjector;
import sdk.core.LivenessState;

import core.LivenessSession;
import core.SdkContext;

import app.session2.ValidationRequest;

import app.tracking.AnalyticsEvent;

import app.api.ApiCallback;
import callbacks.LivenessCallback;

import android.content.Context;
import android.content.Intent;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.core.exception.CameraException;
import com.jallelor.sdk.core.exception.CameraPermissionException;
import com.jallelor.sdk.core.exception.CaptureAlreadyActiveException;
import com.jallelor.sdk.core.exception.FaceDetectorException;
import com.jallelor.sdk.core.exception.InvalidOptionsException;
import com.jallelor.sdk.core.exception.MultiWindowUnsupportedException;
import com.jallelor.sdk.core.exception.NetworkException;
import com.jallelor.sdk.core.exception.ServerException;
import com.jallelor.sdk.core.exception.UnexpectedErrorException;
import com.jallelor.sdk.core.exception.UnsupportedDeviceException;
import com.garvolor.sdk.android.Liveness;
import com.garvolor.sdk.android.activities.liveness.LivenessActivity;
import com.garvolor.sdk.android.customization.IIDLivenessConfig;
import com.garvolor.sdk.android.interfaces.IIDLivenessResult;
import com.garvolor.sdk.android.utils.IIDLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LivenessManager {


    /**
     * Set by startLiveness only on a real (non-mock) run, and cleared when the walkthrough is
     * cancelled.
     */
    public static IIDLivenessResult resultCallback = null;
    /**
     * Overwritten by every startLiveness call that gets past the mock check.
     */
    public static boolean useWalkthrough = true;
    /**
     * Built once by a double-brace initializer, which makes it an anonymous ArrayList subclass
     * holding two resource certificates. buildOptions hands this same list to every Options it
     * creates, so changing it affects later captures.
     */
    public static List<JalleLor.Options.Certificate> certificates = new ArrayList<JalleLor.Options.Certificate>() {{
        add(new JalleLor.Options.Certificate.ResourceCertificate(CertificateResources.primaryCertificate));
        add(new JalleLor.Options.Certificate.ResourceCertificate(CertificateResources.secondaryCertificate));
    }
    };

    /**
     * Picks, inside reportResult, which analytics status is tracked and whether the message or a
     * formatted version of it is returned.
     */
    public enum ResultKind {ERROR, FAILURE, CANCELLED}

    public static void launch(Context context) {

        launchActivity(context);

    }

    /**
     * Needs an initialized SdkContext, since getInstance() is dereferenced without a null check.
     * On success the token, mode and method are in the session before callback.onSuccess runs.
     */
    public static void requestToken(final Context context, final LivenessCallback callback) {

        // Done before any message string is read from the context below.
        ActivityInjector.applyLanguage(context);

        IIDLog.info("OneIdentity", Liveness.INTERNAL_TAG + "Token request: Started");

        final ValidationRequest request = new ValidationRequest(SdkContext.getInstance().getConfig().getClientApiKey());

        // When offline, no request is sent. Because the kind is ERROR, the callback gets the
        // localized no-connection text and "Failed to get token." is tracked as the reason.
        if (!CaptureUtils.isNetworkAvailable(context)) {

            IIDLog.info("OneIdentity", Liveness.INTERNAL_TAG + "Token request: Failed");
            callback.onError(reportResult(context, AnalyticsEvent.EventName.PREPARE_LIVENESS, ResultKind.ERROR, context.getString(MarginDirection.error_no_connection), "Failed to get token."));
            return;
        }

        try {

            TrackingFacade.finishAuth();

            // This listener only tracks the outcome. Its error branch also forwards the raw server
            // message to the callback without going through reportResult.
            request.setListener(new ApiCallback() {
                @Override
                public void onSuccess(JSONObject jobj) {

                    TrackingFacade.trackAuthLiveness(AnalyticsEvent.EventStatus.SUCCESS);
                }

                @Override
                public void onError(int code, String msg, String id, JSONObject jobj) {

                    TrackingFacade.trackAuthStart(id, msg);
                    TrackingFacade.trackAuthLiveness(AnalyticsEvent.EventStatus.ERROR);
                    callback.onError(msg);
                }
            });

            request.verify(context, new ApiCallback() {

                @Override
                public void onSuccess(JSONObject jobj) {

                    IIDLog.info("OneIdentity", Liveness.INTERNAL_TAG + "Token request: Finished");

                    try {
                        // Read first, so a response without "token" fails before any session state
                        // changes.
                        String token = jobj.getString("token");
                        try {
                            LivenessManager.applyResponse(jobj);
                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                            throw new JSONException(e.toString());
                        }
                        // Stored only after mode and method parsed, so a response with bad config
                        // leaves no new token behind.
                        SdkContext.getInstance().getLivenessSession().setToken(token);
                        CaptureUtils.updateAttempts(CaptureUtils.CaptureType.LIVENESS, JsonUtils.optInt(jobj, "attempts"));

                        TrackingFacade.trackPrepareLiveness(AnalyticsEvent.EventStatus.SUCCESS);

                        IIDLog.info("OneIdentity", Liveness.INTERNAL_TAG + "Token received");

                        callback.onSuccess();

                    } catch (JSONException e) {
                        /*
                        failed to parse the response
                         */

                        String error = context.getString(MarginDirection.error_invalid_data);

                        // Tracks the parser's message as the reason; the callback sees only the
                        // localized invalid-data text.
                        TrackingFacade.setMainParams(e.getMessage(), error);
                        TrackingFacade.trackPrepareLiveness(AnalyticsEvent.EventStatus.ERROR);

                        IIDLog.error("OneIdentity", Liveness.INTERNAL_TAG, e);
                        callback.onError(error);
                    }

                }

                @Override
                public void onError(int code, String msg, String id, JSONObject jobj) {

                    IIDLog.info("OneIdentity", Liveness.INTERNAL_TAG + "Token request: Failed");

                    // The failure path records attempts against LIVENESS, as the success path
                    // does.
                    CaptureUtils.updateAttempts(CaptureUtils.CaptureType.LIVENESS, JsonUtils.optInt(jobj, "attempts"));
                    // A null feedback code becomes the literal "null" inside reportResult, so the
                    // server message is returned and "null" is tracked as the reason.
                    callback.onError(reportResult(context, AnalyticsEvent.EventName.PREPARE_LIVENESS, ResultKind.ERROR, msg, null));
                }
            });
        } catch (Exception ex) {

            IIDLog.info("OneIdentity", Liveness.INTERNAL_TAG + "Token request: Failed");
            // Catches failures thrown while setting up or sending the request. The text comes from
            // getHttpErrorMessage with code 0, and the exception message is tracked as the reason.
            callback.onError(reportResult(context, AnalyticsEvent.EventName.PREPARE_LIVENESS, ResultKind.ERROR, CaptureUtils.getHttpErrorMessage(context, 0), ex.getMessage()));
        }

    }

    /**
     * Returns the text shown to the user. Example: (PREPARE_LIVENESS, ERROR, "No connection",
     * null) sets feedbackCode to "null", calls setMainParams("null", "No connection"), tracks a
     * prepare-liveness ERROR and returns "No connection". For CANCELLED the reason stays the
     * message, and the message wrapped in liveness_failure_format is returned.
     */
    public static String reportResult(Context context, AnalyticsEvent.EventName eventName, ResultKind kind, String message, String feedbackCode) {

        if (feedbackCode == null) {
            feedbackCode = "null";
        }

        // Stays null only if kind is null; that reaches the last else branch and passes a null
        // status to tracking.
        AnalyticsEvent.EventStatus eventStatus = null;

        String reason = message;
        String feedback = feedbackCode;

        // except for cancellation, the message is returned and the feedback code is tracked as the reason
        if (kind == ResultKind.FAILURE) {
            eventStatus = AnalyticsEvent.EventStatus.FAILURE;
            feedback = reason;
            reason = feedbackCode;

        } else if (kind == ResultKind.ERROR) {
            eventStatus = AnalyticsEvent.EventStatus.ERROR;
            feedback = reason;
            reason = feedbackCode;

        } else if (kind == ResultKind.CANCELLED) {
            eventStatus = AnalyticsEvent.EventStatus.CANCELLED;
            feedback = String.format(context.getString(MarginDirection.liveness_failure_format), message);
        } else {
            feedback = reason;
            reason = feedbackCode;
        }


        TrackingFacade.setMainParams(reason, feedback);

        IIDLog.error("OneIdentity", Liveness.INTERNAL_TAG + "Liveness failure(reason): " + feedback);
        IIDLog.error("OneIdentity", Liveness.INTERNAL_TAG + "Liveness failure(feedback): " + reason);

        // Only the LIVENESS event goes to trackLiveness; every other event name, including
        // PREPARE_LIVENESS, is tracked as prepare-liveness.
        if (eventName == AnalyticsEvent.EventName.LIVENESS) {
            TrackingFacade.trackLiveness(eventStatus);
        } else {
            TrackingFacade.trackPrepareLiveness(eventStatus);
        }

        return feedback;
    }


    /**
     * A call made while livenessActive is set returns silently, with no callback. The flag is
     * cleared here only on the error path. After a launch or a mock run it stays set when this
     * method returns.
     */
    public static void startLiveness(final Context context, boolean useWalkthrough, final IIDLivenessResult result) {

        if (LivenessState.livenessActive) {
            return;
        }

        LivenessState.livenessActive = true;

        String errorMessage = null;

        // This error skips reportResult, so nothing is tracked; the text goes straight to
        // result.onError below.
        if (SdkContext.getInstance() == null) {
            errorMessage = context.getString(MarginDirection.error_not_initialized);

        } else if (!MockHandler.mockLiveness(context, result)) {

            LivenessManager.resultCallback = result;
            LivenessManager.useWalkthrough = useWalkthrough;

            TrackingFacade.finishMain();

            // Liveness starts only when the LIVENESS attempt count has changed. Otherwise the
            // unavailable error is reported, with "Failed to get token." tracked as the reason.
            if (CaptureUtils.hasAttemptsChanged(CaptureUtils.CaptureType.LIVENESS)) {

                if (LivenessManager.useWalkthrough) {
                    // Cancel notifies the caller and releases both the stored callback and the
                    // active flag. Continue and retry both open the liveness activity.
                    WalkthroughLauncher.start(context, WalkthroughLauncher.FlowType.LIVENESS, new WalkthroughLauncher.WalkthroughCallback() {
                        @Override
                        public void onCancelled() {
                            result.onCancelled();
                            resultCallback = null;
                            LivenessState.livenessActive = false;
                        }

                        @Override
                        public void onContinue() {
                            LivenessManager.launch(context);
                        }

                        @Override
                        public void onRetry() {
                            LivenessManager.launch(context);
                        }
                    });
                } else {
                    LivenessManager.launchActivity(context);
                }
            } else {
                errorMessage = reportResult(context, AnalyticsEvent.EventName.PREPARE_LIVENESS, ResultKind.ERROR, context.getString(MarginDirection.error_liveness_unavailable), "Failed to get token.");
            }
        } else {
            // The mock handler took the run. The active flag stays set and no error is reported
            // here.
            return;
        }

        // no error means the walkthrough or the liveness screen was launched
        if (errorMessage == null) {
            return;
        }

        // The callback runs before the flag is cleared, so a call to startLiveness made from
        // inside it hits the guard and returns.
        result.onError(errorMessage);

        LivenessState.livenessActive = false;
    }

    /**
     * Wraps a localized text for each known failure reason in liveness_failure_format, with a
     * generic text for any reason not listed. Example: TOO_DARK gives the format applied to
     * feedback_too_dark; reportResult (FAILURE) returns that and tracks TOO_DARK's feedback code
     * as the reason.
     */
    public static String failureMessage(Context context, JalleLor.FailureResult failureResult) {
        String errorMessage = null;
        String errorFormat = context.getString(MarginDirection.liveness_failure_format);
        // getReason() must not be null: this line and the switch both dereference it.
        String feedback = failureResult.getReason().getFeedbackCode();

        switch (failureResult.getReason()) {
            case TOO_MUCH_MOVEMENT:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_too_much_movement));
                break;
            case TOO_BRIGHT:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_too_bright));
                break;
            case TOO_DARK:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_too_dark));
                break;
            case MISALIGNED_FACE:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_misaligned_face));
                break;
            case EYES_CLOSED:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_eyes_closed));
                break;
            case FACE_TOO_FAR:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_face_too_far));
                break;
            case FACE_TOO_CLOSE:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_face_too_close));
                break;
            case SUNGLASSES:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_sunglasses));
                break;
            case OBSCURED_FACE:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.feedback_obscured_face));
                break;
            case USER_TIMEOUT:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.error_timeout));
                break;
            case NOT_SUPPORTED:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.error_unsupported_device));
                break;
            default:
                errorMessage = String.format(errorFormat, context.getString(MarginDirection.error_generic));
        }


        return reportResult(context, AnalyticsEvent.EventName.LIVENESS, ResultKind.FAILURE, errorMessage, feedback);
    }

    /**
     * Each known library exception maps to a localized text in liveness_error_format. Any other
     * type returns its bare simple class name, without the format. The tracked reason is the class
     * name, the generic text when exception is null, or the exception's own reason for
     * UnexpectedErrorException.
     */
    public static String errorMessage(Context context, Exception exception) {
        String error = null;
        String errorFormat = context.getString(MarginDirection.liveness_error_format);
        String errorDetails = exception != null ? exception.getClass().getSimpleName() : context.getString(MarginDirection.error_generic);

        if (exception == null) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_generic));
        } else if (exception instanceof CameraException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_camera));
        } else if (exception instanceof CameraPermissionException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_camera));
        } else if (exception instanceof CaptureAlreadyActiveException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_capture_active));
        } else if (exception instanceof FaceDetectorException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_face_detector));
        } else if (exception instanceof InvalidOptionsException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_invalid_data));
        } else if (exception instanceof MultiWindowUnsupportedException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_multi_window));
        } else if (exception instanceof NetworkException) {
            // A network error whose message contains this phrase is shown as a timeout rather than
            // a network problem.
            if (exception.getMessage() != null && exception.getMessage().contains("Your session has expired")) {
                error = String.format(errorFormat, context.getString(MarginDirection.error_timeout));
            } else {
                error = String.format(errorFormat, context.getString(MarginDirection.error_network));
            }
        } else if (exception instanceof ServerException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_server));
        } else if (exception instanceof UnexpectedErrorException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_unexpected));
            errorDetails = ((UnexpectedErrorException) exception).getReason();
        } else if (exception instanceof UnsupportedDeviceException) {
            error = String.format(errorFormat, context.getString(MarginDirection.error_unsupported_device));
        } else {
            error = exception.getClass().getSimpleName();
        }

        return reportResult(context, AnalyticsEvent.EventName.LIVENESS, ResultKind.ERROR, error, errorDetails);
    }

    /**
     * Exceptions from applyConfig propagate to the caller; requestToken turns them into
     * invalid-data errors.
     */
    public static void applyResponse(JSONObject jobj) {
        applyConfig(jobj);
    }

    /**
     * Each call builds a new Options with screenshots enabled, an empty title, a 60-second timeout
     * and the shared certificate list.
     */
    public static JalleLor.Options buildOptions() {
        JalleLor.Options options = new JalleLor.Options();
        options.setEnableScreenshots(true);
        options.setTitle("");
        options.setTimeoutSecs(60);
        options.setCertificates(LivenessManager.getCertificates());
        return options;
    }

    public static List<JalleLor.Options.Certificate> getCertificates() {
        return certificates;
    }

    /**
     * No new-task flag is set, so the context passed in needs to be an Activity.
     */
    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, LivenessActivity.class));
    }

    public static void applyConfig(JSONObject jobj) {
        // Keys are the ConfigKey enum constant names, "type" and "method".
        String livenessModeString = JsonUtils.optString(jobj, ValidationRequest.ConfigKey.type.name());
        String authString = JsonUtils.optString(jobj, ValidationRequest.ConfigKey.method.name());

        // Both values arrive as numeric strings used as ordinal indexes into the enums. A missing
        // or non-numeric value throws NumberFormatException and an out-of-range number throws
        // ArrayIndexOutOfBoundsException; the token handler above reports both as invalid data.
        SdkContext.getInstance().getLivenessSession().setLivenessMode(LivenessSession.LivenessMode.values()[Integer.parseInt(livenessModeString)]);
        SdkContext.getInstance().getLivenessSession().setAuthMethod(LivenessSession.SessionMethod.values()[Integer.parseInt(authString)]);

    }
    public static IIDLivenessConfig getLivenessConfig() {

        // With no config set, a new default is returned each call and is not stored, so changes
        // made to it are lost.
        IIDLivenessConfig config = Liveness.getInstance().getConfig() == null ? new IIDLivenessConfig() : Liveness.getInstance().getConfig();

        return config;
    }

    public static boolean isSupported() {

        // Logs and returns true unconditionally.
        IIDLog.info("OneIdentity", Liveness.INTERNAL_TAG + "Liveness is supported!");

        return true;
    }
}
