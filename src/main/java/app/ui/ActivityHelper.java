/*
 * Shared helpers for the scanning screens: asset fonts with a fallback, ending an activity with a
 * result, delayed view animations and a scan timeout. Each delayed feature builds its own
 * DelayedTaskRunner, so cancelPending clears only that feature's queued tasks. cancelScanning and
 * the startTimeout task both end through finishWithFailure, which tracks, logs, fills the result
 * Intent and finishes.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.garvolor.sdk.android.DocumentScanner;
import com.garvolor.sdk.android.customization.IIDDocumentCaptureConfig;
import com.garvolor.sdk.android.utils.IIDLog;

import app.tracking.AnalyticsEvent;
import core.SdkContext;
import resources.TimeoutConfig;

public class ActivityHelper {
    /**
     * A null fontName yields null, which callers read as keeping the current typeface. If
     * createFromAsset throws, as it does for a missing asset, the error is logged and the font of
     * a fresh default IIDDocumentCaptureConfig is loaded instead.
     */
    public static Typeface loadTypeface(AssetManager assets, String fontName) {
        Typeface typeface;
        try {
            typeface = fontName != null ? Typeface.createFromAsset(assets, fontName) : null;
        } catch (RuntimeException e) {
            IIDLog.error("OneIdentity", DocumentScanner.INTERNAL_TAG + e.getMessage());
            typeface = Typeface.createFromAsset(assets, (new IIDDocumentCaptureConfig()).getFont());
        }
        return typeface;
    }

    public static void finishWithSuccess(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        IIDLog.info("OneIdentity", DocumentScanner.INTERNAL_TAG + "Successfully finished scanning.");
        activity.finish();
    }

    /**
     * The resolved message is used three ways: as a tracking parameter, in the log and as the
     * "reason" extra. The raw resource id goes in as "FAILURE_MESSAGE_ID". setResult runs before
     * finish so the caller receives it.
     */
    public static void finishWithFailure(Activity activity, int errorMessageId, String cardId, AnalyticsEvent.EventStatus eventStatus, int resultCode) {
        Intent results = new Intent();
        String errorMessage = activity.getString(errorMessageId);
        TrackingFacade.setMainParams(cardId, errorMessage);
        TrackingFacade.trackDocumentCapture(eventStatus);
        IIDLog.error("OneIdentity", DocumentScanner.INTERNAL_TAG + eventStatus.name() + ": " + errorMessage);
        results.putExtra("reason", errorMessage);
        results.putExtra("FAILURE_MESSAGE_ID", errorMessageId);
        activity.setResult(resultCode, results);
        activity.finish();
    }

    public static void fadeInView(View view) {
        DelayedTaskRunner taskRunner = new DelayedTaskRunner();
        // A null view does nothing. Otherwise alpha drops to zero at once, so the view stays
        // hidden through the 500 ms delay and then fades in over 500 ms more.
        if (view != null) {
            view.setAlpha(0.0f);
            taskRunner.postDelayed(500, () -> view.animate()
                    .alpha(1.0f)
                    .setDuration(500)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Clears whatever is still queued on this call's runner once the fade
                            // ends or is cancelled.
                            taskRunner.cancelPending();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            taskRunner.cancelPending();
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    }));
        }
    }

    public static void pulseImage(ImageView view) {
        DelayedTaskRunner taskRunner = new DelayedTaskRunner();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Timeline: wait 250 ms, shrink scaleX from 1 to 0 over 500 ms, swap to flipBack, grow
            // back over 500 ms, then after 250 ms hide the view and restore flipFront. That is
            // about 1.5 s in all, and the next call starts from the front image again.
            taskRunner.postDelayed(250, () -> {
                ObjectAnimator shrinkAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.0f);
                ObjectAnimator growAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f);
                shrinkAnim.setInterpolator(new DecelerateInterpolator());
                growAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                shrinkAnim.setDuration(500);
                growAnim.setDuration(500);
                shrinkAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setImageResource(AppResources2.DrawableIds.flipBack);
                        growAnim.start();
                    }
                });
                growAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        taskRunner.postDelayed(250, () -> {
                            view.setVisibility(View.INVISIBLE);
                            view.setImageResource(AppResources2.DrawableIds.flipFront);
                        });
                    }
                });
                shrinkAnim.start();
            });
        }
    }

    public static void cancelScanning(Activity activity) {
        finishWithFailure(activity, AppResources2.StringIds.scanCancelled, null, AnalyticsEvent.EventStatus.CANCELLED, Activity.RESULT_CANCELED);
        // finish returns at once, so the scan state is still reset here; the timeout path below
        // does not reset it.
        SdkContext.getInstance().getScanState().reset();
    }

    public static DelayedTaskRunner startTimeout(Activity activity) {
        DelayedTaskRunner taskRunner = new DelayedTaskRunner();
        // Seconds become milliseconds as a long, so 30 gives 30000 ms with no int overflow for
        // large values. The task fails the scan only while the runner's public handler field is
        // still set. Calling cancelPending on the returned runner removes the task beforehand.
        taskRunner.postDelayed(TimeoutConfig.getTimeoutSeconds() * 1000L, () -> {
            if (taskRunner.getHandler() != null) {
                finishWithFailure(activity, AppResources2.StringIds.scanTimedOut, null, AnalyticsEvent.EventStatus.FAILURE, Activity.RESULT_CANCELED);
            }
        });
        return taskRunner;
    }
}
