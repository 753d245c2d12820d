/*
 * startFailure stores the message and flow type in static fields that FailureActivity reads when
 * it is created, then launches that activity with request code 5000. handleActivityResult later
 * maps its result back to the caller.
 */
package com.garvolor.sdk.android.activities.handlers;

import android.app.Activity;
import android.content.Intent;

public class FailureNavigator {

    public static int messageResId = -1;

    public static String messageText;

    public static boolean useMessageResId;

    public static FailureType flowType;

    public enum FailureType {
        Scan,
        Liveness
    }

    public interface FailureResultListener {
        void onRetry();
        void onCancelled();
    }

    public static void startFailure(Activity activity, FailureType type, int messageResId) {
        Intent intent = new Intent(activity, FailureActivity.class);
        FailureNavigator.messageResId = messageResId;
        FailureNavigator.flowType = type;
        // Only the resource-ID path is set here; messageText keeps its previous value.
        FailureNavigator.useMessageResId = true;
        activity.startActivityForResult(intent, 5000);
    }

    // For document scan or liveness to handle failure
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, FailureResultListener resultListener) {
        // Other request codes are ignored. For 5000, any result besides 5001 or RESULT_CANCELED,
        // such as RESULT_OK (-1), is passed on with its data and the caller finishes.
        // resultListener must be non-null for the retry and cancel cases.
        if (requestCode == 5000) {
            if (resultCode == 5001) {
                resultListener.onRetry();

            } else if (resultCode == Activity.RESULT_CANCELED) {
                resultListener.onCancelled();

            } else {
                // pass it to the original user intent
                activity.setResult(resultCode, data);
                activity.finish();
            }
        }
    }

}
