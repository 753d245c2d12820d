/*
 * Opens the walkthrough screen and routes its outcome to a WalkthroughCallback. start hands the
 * callback to WalkthroughActivity through a static field and starts the screen directly.
 * startForResult clears that field and starts the screen for a result; the calling activity then
 * passes the returned codes to handleResult. Both entry points record the flow type and reset
 * inProgress in shared static state.
 */
package com.garvolor.sdk.android.activities.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvolor.sdk.android.activities.walkthrough.WalkthroughActivity;

public class WalkthroughLauncher {

    public enum FlowType {
        NONE,
        SCAN,
        LIVENESS
    }

    public interface WalkthroughCallback {
        void onCancelled();
        void onContinue();
        void onRetry();
    }

    public static FlowType flowType = FlowType.NONE;
    public static boolean inProgress = false;

    /**
     * handleResult maps 6001 to cancel, 6002 to retry and 6003 to continue.
     */
    public static int REQUEST_CODE_WALKTHROUGH = 6000;
    public static int RESULT_CANCELLED = 6001;
    public static int RESULT_RETRY = 6002;
    public static int RESULT_CONTINUE = 6003;


    /**
     * Results for any other request code are ignored. An unrecognized result code, for example
     * RESULT_OK, is passed on to whatever started this activity, and the activity finishes.
     */
    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data, WalkthroughCallback walkthroughCallback) {

        if (requestCode == REQUEST_CODE_WALKTHROUGH) {

            if (resultCode == RESULT_CANCELLED) {
                walkthroughCallback.onCancelled();
            } else if (resultCode == RESULT_RETRY) {
                walkthroughCallback.onRetry();
            } else if (resultCode == RESULT_CONTINUE) {
                walkthroughCallback.onContinue();
            } else {
                // any other result is passed on to the caller of this activity
                activity.setResult(resultCode, data);
                activity.finish();
            }
        }
    }

    public static void startForResult(Activity activity, FlowType flowType) {

        // Cleared so a callback left by an earlier start call cannot also fire; this flow reports
        // through handleResult instead.
        WalkthroughActivity.callback = null;
        WalkthroughLauncher.flowType = flowType;
        WalkthroughLauncher.inProgress = false;

        Intent intent = new Intent(activity, WalkthroughActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE_WALKTHROUGH);
    }

    public static void start(Context context, FlowType flowType, WalkthroughCallback walkthroughCallback) {
        WalkthroughActivity.callback = walkthroughCallback;
        WalkthroughLauncher.flowType = flowType;
        WalkthroughLauncher.inProgress = false;
        context.startActivity(new Intent(context, WalkthroughActivity.class));
    }
}
