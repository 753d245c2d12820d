/*
 * Drives a logout through an external flow and returns its outcome as an activity result. It is
 * first launched with createLogoutIntent, carrying the intent to start and a serialized
 * LogoutRequest, and onResume starts that intent once and sets logoutStarted. When the redirect
 * arrives through createRedirectIntent, the existing instance is brought forward and onNewIntent
 * swaps in the new intent. The next onResume then turns the redirect URI into a RESULT_OK result,
 * or sets RESULT_CANCELED when there is no data, and finishes. onSaveInstanceState and
 * restoreState carry the three fields across recreation.
 */
package com.obledor.android.core.utils.oauth.authorizationService.logout.resultManagement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obledor.android.core.CoreApplicationClass;

import net.openid.appauth.internal.Logger;

import logout.LogoutRequest;
import logout.LogoutResponseHandler;

/**
 * Manages the state for an in-progress logout flow.
 */
public class LogoutManagementActivity extends Activity {
    public Intent logoutIntent;
    public LogoutRequest logoutRequest;
    /**
     * Separates the first resume, which launches the logout, from later resumes, which mean the
     * external flow has returned.
     */
    public boolean logoutStarted = false;

    public static Intent createRedirectIntent(Uri redirectUri) {
        Intent intent = new Intent(CoreApplicationClass.getInstance().getContext(),
                LogoutManagementActivity.class);
        intent.setData(redirectUri);
        // CLEAR_TOP with SINGLE_TOP lets an existing instance at the top receive the redirect
        // through onNewIntent instead of a new one being created, so its request and logoutStarted
        // flag are kept.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    public static Intent createLogoutIntent(
            LogoutRequest req,
            Intent logoutIntentParam) {

        Intent intent = new Intent(CoreApplicationClass.getInstance().getContext(),
                LogoutManagementActivity.class);
        intent.putExtra(EXTRA_LOGOUT_INTENT, logoutIntentParam);
        // The request travels as its serialized string and is rebuilt with
        // LogoutRequest.deserialize in restoreState.
        intent.putExtra(EXTRA_LOGOUT_REQUEST, req.serialize());
        return intent;
    }

    public final Intent parseLogoutResponse(Uri responseUri) {
        LogoutResponseHandler responseHandler = new LogoutResponseHandler(
                logoutRequest);
        return responseHandler.createResponseIntent(responseUri);
    }

    public final void setCancelledResult() {
        setResult(RESULT_CANCELED, new Intent());
    }

    public final void restoreState(Bundle savedInstanceState) {
        // Reached when neither saved state nor extras exist, e.g. a fresh instance started from
        // createRedirectIntent, which sets data but no extras; the activity then finishes without
        // a result.
        if (savedInstanceState == null) {
            Logger.warn("No stored state - unable to handle response");
            finish();
            return;
        }

        logoutIntent = savedInstanceState.getParcelable(EXTRA_LOGOUT_INTENT);
        logoutRequest = LogoutRequest.deserialize(
                savedInstanceState.getString(EXTRA_LOGOUT_REQUEST));
        // Defaults to false when the key is absent, as in the extras from createLogoutIntent, so
        // the first onResume starts the logout.
        logoutStarted = savedInstanceState.getBoolean(KEY_LOGOUT_STARTED, false);
    }

    public final void deliverResult() {

        Uri responseUri = this.getIntent().getData();

        Intent data = parseLogoutResponse(responseUri);

        // When the handler gives no intent nothing is set here, so the activity finishes with
        // whatever result was set before, by default RESULT_CANCELED.
        if (data == null) {
            Logger.error("Failed to extract OAuth2 response from redirect");
            return;
        }

        data.setData(responseUri);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch reads the extras from createLogoutIntent; a recreated one reads the saved
        // bundle, which uses the same keys.
        restoreState((savedInstanceState == null)
                ? getIntent().getExtras()
                : savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the launch intent, which has
        // no data, and the returning flow would be reported as cancelled.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!logoutStarted) {
            startActivity(logoutIntent);
            logoutStarted = true;
        } else {
            // Coming back with no redirect data, e.g. after leaving the external flow without a
            // redirect, counts as a cancel.
            if (this.getIntent().getData() != null) {
                // a redirect has been received
                deliverResult();
            } else {
                // the logout flow was cancelled
                setCancelledResult();
            }

            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The request is written only when present; the intent and flag are always written, even
        // when null or false.
        if (logoutRequest != null) {
            outState.putString(EXTRA_LOGOUT_REQUEST, logoutRequest.serialize());
        }

        outState.putParcelable(EXTRA_LOGOUT_INTENT, logoutIntent);
        outState.putBoolean(KEY_LOGOUT_STARTED, logoutStarted);
    }

    private static final String EXTRA_LOGOUT_REQUEST = "logoutRequest";
    private static final String EXTRA_LOGOUT_INTENT = "logoutIntent";
    private static final String KEY_LOGOUT_STARTED = "logoutStarted";
}
