/*
 * Runs a transaction submission. validate guards against overlapping submits with the shared
 * submitInProgress flag and checks SDK setup, mock handling and connectivity. startValidation then
 * has ValidationRequest verify the token and post the validation request. Results reach the
 * caller's IIDSubmitResult, and the success path stores the response in SessionManager so its
 * request ID can be read later.
 */
package app.session2;

import app.tracking.AnalyticsEvent;

import app.ui.CaptureUtils;
import app.ui.MockHandler;
import app.ui.TrackingFacade;

import resources.StringIds;

import sdk.core.ActivityInjector;
import sdk.core.LivenessState;

import core.SdkContext;

import app.api.ApiCallback;

import android.content.Context;

import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;
import com.garvolor.sdk.android.interfaces.IIDSubmitResult;
import com.garvolor.sdk.android.utils.IIDLog;

import org.json.JSONObject;

public class TransactionValidator {

    public static void startValidation(final Context context, final IIDSubmitResult result) {
        final ValidationRequest statusCheck = new ValidationRequest(SdkContext.getInstance().getConfig().getValidationUrl());
        IIDLog.info("OneIdentity", "Transaction validation: Started");
        TrackingFacade.finishAuth();
        // The listener sees the token verification step. On success it records the auth submit. On
        // failure it reports the error itself, because ValidationRequest sends token errors to a
        // set listener instead of to the verify callback.
        statusCheck.setListener(new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                TrackingFacade.trackAuthSubmit(AnalyticsEvent.EventStatus.SUCCESS);
            }

            @Override
            public void onError(int statusCode, String errorMessage, String referenceId, JSONObject errors) {
                TrackingFacade.trackAuthStart(referenceId, errorMessage);
                TrackingFacade.trackAuthSubmit(AnalyticsEvent.EventStatus.ERROR);
                LivenessState.submitInProgress = false;
                result.onError(new ErrorResponse(statusCode, errorMessage, referenceId));
            }
        });
        // This callback receives only the outcome of the second request, the post to the
        // validation URL.
        statusCheck.verify(context, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                IIDLog.info("OneIdentity", "Transaction validation: Finished");
                // The response is stored before the session is finished and the caller is
                // notified, so getLastRequestId already returns its ID inside onSuccess.
                SessionManager.lastResponse = new Response(response);
                IIDLog.info("OneIdentity", "RequestID: " + SessionManager.lastResponse.getRequestID());
                TrackingFacade.trackMainSubmit(SessionManager.lastResponse.getRequestID(), AnalyticsEvent.EventStatus.SUCCESS);
                SdkContext.finishSession();
                LivenessState.submitInProgress = false;
                result.onSuccess(SessionManager.lastResponse);
            }

            @Override
            public void onError(int statusCode, String errorMessage, String referenceId, JSONObject errors) {
                IIDLog.info("OneIdentity", "Transaction validation: Failed");
                handleError(new ErrorResponse(statusCode, errorMessage, referenceId), result);
            }
        });
    }

    public static void handleError(ErrorResponse response, IIDSubmitResult result) {
        reportError(response, result);
    }

    public static void validate(Context context, IIDSubmitResult result) {
        // A call made while a submit is in progress returns without any callback.
        if (!LivenessState.submitInProgress) {
            LivenessState.submitInProgress = true;
            if (SdkContext.getInstance() == null) {
                // Status 0 with an empty reference ID marks the case where the SDK was never
                // initialized.
                result.onError(new ErrorResponse(0, context.getString(StringIds.sdkNotInitialized), ""));
                LivenessState.submitInProgress = false;
            } else if (MockHandler.mockSubmit(context, result)) {
            } else {
                ActivityInjector.applyLanguage(context);
                TrackingFacade.finishMain();
                if (CaptureUtils.isNetworkAvailable(context)) {
                    startValidation(context, result);
                } else {
                    // An offline submit fails with status 404 before any request is queued.
                    reportError(new ErrorResponse(404, context.getString(StringIds.noConnection), ""), result);
                }
            }
        }
    }

    /**
     * Records the error message and extras for tracking and logs the main submit as failed with no
     * request ID. It clears the busy flag before notifying the caller.
     */
    public static void reportError(ErrorResponse error, IIDSubmitResult result) {
        TrackingFacade.setMainParams(error.getExtras(), error.getErrorMessage());
        TrackingFacade.trackMainSubmit((String) null, AnalyticsEvent.EventStatus.ERROR);
        LivenessState.submitInProgress = false;
        result.onError(error);
    }
}
