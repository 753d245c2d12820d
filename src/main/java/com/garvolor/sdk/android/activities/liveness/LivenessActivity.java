/*
 * Runs one liveness check. It shows an authorizing status, requests a token from LivenessManager,
 * and on success themes and launches the JalleLor streaming session through proovLauncher. The
 * launcher's listener updates the status text and progress bar, and turns each outcome into a call
 * on the static LivenessManager.resultCallback before finishActivity clears that callback and
 * closes the screen. A success in enroll mode is reported at once; in other modes the identity is
 * first submitted through TransactionValidator. When the walkthrough is on, a failure opens
 * FailureNavigator's screen instead, and its result comes back through onActivityResult, where a
 * retry starts again from the token request.
 */
package com.garvolor.sdk.android.activities.liveness;

import app.session2.TransactionValidator;
import app.tracking.AnalyticsEvent;
import app.ui.CaptureUtils;
import app.ui.ScreenThemer;
import app.ui.TrackingFacade;

import callbacks.LivenessCallback;

import app.resources5.IdRes;
import app.resources5.LayoutRes;
import app.resources5.SdkResources;

import core.LivenessSession;
import core.SdkContext;

import sdk.core.ActivityInjector;
import sdk.core.LivenessState;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallelor.sdk.JalleLor;
import com.jallelor.sdk.JalleLorCallbackLauncher;
import com.jallelor.sdk.core.exception.JalleLorException;
import com.garvolor.sdk.android.Liveness;
import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.Security.Response;
import com.garvolor.sdk.android.activities.handlers.FailureNavigator;
import com.garvolor.sdk.android.activities.manager.LivenessManager;
import com.garvolor.sdk.android.interfaces.IIDSubmitResult;
import com.garvolor.sdk.android.utils.IIDLog;

public class LivenessActivity extends AppCompatActivity {

    /**
     * Set by the first onProcessing callback so the splash theme is applied only once, not on
     * every progress update.
     */
    public boolean processingStarted = false;
    public JalleLorCallbackLauncher proovLauncher = new JalleLorCallbackLauncher();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the language is set before the layout
        // is inflated.
        ActivityInjector.applyLanguage(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes.activity_liveness);
        ScreenThemer.applyPrepareTheme(this);
        beginLiveness();
    }

    private void beginLiveness() {
        // Also called from onRetry, so every retry shows the authorizing status again and fetches
        // a fresh token before launching.
        setStatusText(getString(SdkResources.liveness_authorizing));
        LivenessManager.requestToken(this, new LivenessCallback() {
            @Override
            public void onSuccess() {
                startLivenessSession();
            }

            @Override
            public void onError(String message) {
                // resultCallback must be used before finishActivity, because finishActivity sets
                // it to null.
                LivenessManager.resultCallback.onError(message);
                SdkContext.getInstance().getLivenessSession().reset();
                finishActivity();
            }
        });
    }

    /**
     * Back presses are ignored, so the screen closes only through a launcher outcome, a token
     * error or the failure screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final LivenessActivity activity = this;
        // FailureNavigator reads the failure screen's result. A retry puts back the prepare theme
        // and restarts from the token request; a cancel resets the session and reports the
        // cancellation.
        FailureNavigator.handleActivityResult(activity, requestCode, resultCode, data, new FailureNavigator.FailureResultListener() {
            @Override
            public void onRetry() {
                ScreenThemer.applyPrepareTheme(activity);
                TrackingFacade.finishMain();
                beginLiveness();
            }

            @Override
            public void onCancelled() {
                SdkContext.getInstance().getLivenessSession().reset();
                LivenessManager.resultCallback.onCancelled();
                finishActivity();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaching the listener keeps later jalleLor events from reaching this destroyed activity.
        if (proovLauncher != null) {
            proovLauncher.setListener(null);
        }
        LivenessState.livenessActive = false;
        super.onDestroy();
    }

    public final void startLivenessSession() {
        IIDLog.info("VeriKit", Liveness.INTERNAL_TAG + "Liveness started...");
        TrackingFacade.finishMain();
        // Options are built and themed before the listener is set and the launcher starts.
        JalleLor.Options options = LivenessManager.buildOptions();
        ScreenThemer.configureJalleLor(options);

        proovLauncher.setListener(new JalleLorCallbackLauncher.Listener() {
            @Override
            public void onConnected() {
                setStatusText("");
            }

            @Override
            public void onConnecting() {
                setStatusText(getString(SdkResources.liveness_connecting));
            }

            @Override
            public void onProcessing(double progress, String message) {
                if (!processingStarted) {
                    ScreenThemer.applySplashTheme(LivenessActivity.this);
                    processingStarted = true;
                }
                setStatusText(message);
                setProgressBarValue(progress);
            }

            @Override
            public void onSuccess(JalleLor.SuccessResult successResult) {
                LivenessSession session = SdkContext.getInstance().getLivenessSession();
                TrackingFacade.trackLiveness(AnalyticsEvent.EventStatus.SUCCESS);

                // Enrollment ends here with a null response; any other mode still needs the server
                // submission before the caller hears of success.
                if (session.getMode() == LivenessSession.LivenessMode.ENROLL) {
                    LivenessManager.resultCallback.onSuccess(null);
                    finishActivity();
                } else {
                    submitIdentity();
                }

                IIDLog.info("VeriKit", Liveness.INTERNAL_TAG + "Liveness completed successfully.");
            }

            @Override
            public void onFailure(JalleLor.FailureResult failureResult) {
                String reason = LivenessManager.failureMessage(LivenessActivity.this, failureResult);
                // The walkthrough branch neither reports nor finishes; the activity stays open for
                // the failure screen's result in onActivityResult. Either way the session is reset
                // below.
                if (LivenessManager.useWalkthrough) {
                    FailureNavigator.startFailure(LivenessActivity.this, FailureNavigator.FailureType.Liveness, -1);
                } else {
                    LivenessManager.resultCallback.onError(reason);
                    finishActivity();
                }
                SdkContext.getInstance().getLivenessSession().reset();
            }

            @Override
            public void onCancelled(JalleLor.Canceller canceller) {
                // The cancellation is recorded through reportResult with a null type before the
                // session is reset and the caller is told.
                LivenessManager.reportResult(LivenessActivity.this, AnalyticsEvent.EventName.LIVENESS, LivenessManager.ResultKind.CANCELLED, getString(SdkResources.liveness_cancelled), null);
                SdkContext.getInstance().getLivenessSession().reset();
                LivenessManager.resultCallback.onCancelled();
                finishActivity();
            }

            @Override
            public void onError(JalleLorException e) {
                LivenessManager.resultCallback.onError(LivenessManager.errorMessage(LivenessActivity.this, e));
                SdkContext.getInstance().getLivenessSession().reset();
                finishActivity();
            }
        });

        // Any exception thrown by launch is reported as an error, with the exception's simple
        // class name as the type.
        try {
            proovLauncher.launch(this,
                    SdkContext.getInstance().getConfig().getStreamingUrl(),
                    SdkContext.getInstance().getLivenessSession().getTokenInfo().getToken(),
                    options);
        } catch (Exception ex) {
            reportError(ex.getMessage(), ex.getClass().getSimpleName());
        }
    }

    public final void reportError(String message, String type) {
        // reportResult's return value, not the raw message, becomes the error text passed to the
        // caller.
        LivenessManager.resultCallback.onError(LivenessManager.reportResult(this, AnalyticsEvent.EventName.LIVENESS, LivenessManager.ResultKind.ERROR, message, type));
        SdkContext.getInstance().getLivenessSession().reset();
        finishActivity();
    }

    private void submitIdentity() {
        // Without a network the submission is not attempted; the caller gets the no-network error
        // and the session is reset.
        if (CaptureUtils.isNetworkAvailable(LivenessActivity.this)) {
            TransactionValidator.validate(LivenessActivity.this, new IIDSubmitResult() {
                @Override
                public void onSuccess(Response response) {
                    LivenessManager.resultCallback.onSuccess(response);
                    finishActivity();
                }

                @Override
                public void onError(ErrorResponse errorMessage) {
                    LivenessManager.resultCallback.onError(errorMessage.getErrorMessage());
                    SdkContext.getInstance().getLivenessSession().reset();
                    finishActivity();
                }
            });
        } else {
            String error = getString(SdkResources.error_no_network);
            LivenessManager.resultCallback.onError(error);
            SdkContext.getInstance().getLivenessSession().reset();
            finishActivity();
        }
    }

    private void finishActivity() {
        // Every reporting path calls resultCallback before this line, since the static callback is
        // cleared here.
        LivenessManager.resultCallback = null;
        finish();
    }

    /**
     * Maps a 0..1 fraction to the 0..100 bar and truncates: 0.457 gives 45.7, cast to 45.
     */
    public final void setProgressBarValue(double value) {
        ((ProgressBar) findViewById(IdRes.progress_bar)).setProgress((int) (100 * value));
    }

    public final void setStatusText(String text) {
        ((TextView) findViewById(IdRes.status_text)).setText(text);
    }
}
