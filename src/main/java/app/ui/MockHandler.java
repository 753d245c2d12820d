/*
 * Replaces the liveness, submit and document-scan flows with canned results while mock configs are
 * set. Each mock method returns whether mocking is on, so a caller runs the real flow only on
 * false. When mocking is on, the method clears the matching LivenessState flag and reports success
 * or error, as set in mockConfigs, through a listener, an activity result or an intent. Passing
 * null to setMockConfigs turns mocking off.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvolor.sdk.android.DocumentScanner;
import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;
import com.garvolor.sdk.android.interfaces.IIDLivenessResult;
import com.garvolor.sdk.android.interfaces.IIDSubmitResult;
import com.garvolor.sdk.android.models.Images;
import com.garvolor.sdk.android.models.mock.IIDMockConfigs;
import com.garvolor.sdk.android.utils.IIDLog;

import app.session2.SessionManager;
import core.LivenessSession;
import core.SdkContext;
import sdk.core.LivenessState;

public class MockHandler {

    /**
     * Null means mocking is off; any non-null value turns on all four mock methods.
     */
    public static IIDMockConfigs mockConfigs;

    public static void setMockConfigs(IIDMockConfigs mockConfigs) {
        MockHandler.mockConfigs = mockConfigs;
    }

    public static boolean isMockEnabled () {
        return mockConfigs != null;
    }

    public static boolean mockLiveness(Context context, IIDLivenessResult listener) {
        if (isMockEnabled()) {
            // Cleared first, so the flag already reads false when the listener callback runs.
            LivenessState.livenessActive = false;
            LivenessSession livenessSession = SdkContext.getInstance().getLivenessSession();
            Response response;
            // A result other than success or error reports nothing to the listener, yet the method
            // still returns true.
            switch (mockConfigs.liveness.result) {
                case success:
                    IIDLog.info("OneIdentity", "Liveness Mock Success");
                    response = null;
                    // Only VERIFY mode gets an empty Response; any other mode passes null to
                    // onSuccess.
                    if (livenessSession.getMode() == LivenessSession.LivenessMode.VERIFY) response = Response.getEmptyResponse();
                    listener.onSuccess(response);
                    break;
                case error:
                    IIDLog.info("OneIdentity", "Liveness Mock Error");
                    listener.onError(context.getString(AppResources2.MarginDirection.liveness_error));
                    break;
            }
        }
        return isMockEnabled();
    }

    public static boolean mockSubmit (Context context, IIDSubmitResult listener) {
        if (isMockEnabled()) {
            LivenessState.submitInProgress = false;
            // Submit succeeds only when both the liveness mock and the document-scan mock are set
            // to success; any other pair reports an error with code 0.
            if(
                    mockConfigs.liveness.result == IIDMockConfigs.IIDMockResult.success
                    && mockConfigs.docScanning.result == IIDMockConfigs.IIDMockResult.success
            ) {
                IIDLog.info("OneIdentity", "Submit Mock Success");
                // Stored in SessionManager.lastResponse as well as passed on, so later reads of
                // the last response see the mock result.
                SessionManager.lastResponse = Response.getEmptyResponse();
                listener.onSuccess(SessionManager.lastResponse);
            } else {
                IIDLog.info("OneIdentity", "Submit Mock Error");
                listener.onError(new ErrorResponse(0, context.getString(AppResources2.MarginDirection.submit_error), null));
            }
        }
        return isMockEnabled();
    }

    public static boolean mockDocScanActivity(Activity activity) {
        if (isMockEnabled()) {
            LivenessState.scanActive = false;
            String scanError = activity.getString(AppResources2.MarginDirection.doc_scan_error);
            // The scan date is set from the config before the branch, so it is set for both
            // success and error.
            SdkContext.getInstance().getDocumentRequests().getScanSession().getDetails().setDate(DateTimeParser.parse(SdkContext.getInstance().getConfig().getDate()));
            Intent responseIntent = new Intent();
            switch (mockConfigs.docScanning.result) {
                case success:
                    IIDLog.info("OneIdentity", "Document Scanning Mock Success");
                    responseIntent.putExtra("images", new Images());
                    // Success hands back an empty Images object under "images" with RESULT_OK.
                    activity.setResult(Activity.RESULT_OK, responseIntent);
                    break;
                case error:
                    IIDLog.info("OneIdentity", "Document Scanning Mock Error");
                    responseIntent.putExtra("reason", scanError);
                    activity.setResult(DocumentScanner.RESULT_ERROR, responseIntent);
                    break;
            }
            // Finishing the activity delivers the result set above to the activity that started
            // it.
            activity.finish();
        }
        return isMockEnabled();
    }

    public static boolean mockDocScanIntent(Context context, Intent response) {
        if (isMockEnabled()) {
            LivenessState.scanActive = false;
            SdkContext.getInstance().getDocumentRequests().getScanSession().getDetails().setDate(DateTimeParser.parse(SdkContext.getInstance().getConfig().getDate()));
            String scanError = context.getString(AppResources2.MarginDirection.doc_scan_error);
            // The outcome goes into the caller's intent instead of an activity result. Both cases
            // put RESULT_OK under "result", so only the "reason" extra tells an error apart.
            switch (mockConfigs.docScanning.result) {
                case success:
                    IIDLog.info("OneIdentity", "Document Scanning Mock Success");
                    response.putExtra("images", new Images());
                    response.putExtra("result", Activity.RESULT_OK);
                    break;
                case error:
                    IIDLog.info("OneIdentity", "Document Scanning Mock Error");
                    response.putExtra("result", Activity.RESULT_OK);
                    response.putExtra("reason", scanError);
                    break;
            }
        }
        return isMockEnabled();
    }
}
