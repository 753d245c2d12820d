package com.jallelor.sdk;

import android.app.Activity;

import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.core.exception.UnsupportedDeviceException;

/**
 * Stand-in for the liveness SDK's launcher. The real one opens the front camera, streams the
 * frames to the liveness server and reports progress and the outcome to its listener. Neither
 * the SDK's capture core nor its server is in the tree, so a launch reports to the listener, on
 * the caller's thread, that a liveness capture cannot run here.
 */
public class JalleLorCallbackLauncher {

    public interface Listener {
        void onConnected();

        void onConnecting();

        void onProcessing(double progress, String message);

        void onSuccess(JalleLor.SuccessResult successResult);

        void onFailure(JalleLor.FailureResult failureResult);

        void onCancelled(JalleLor.Canceller canceller);

        void onError(JalleLorException e);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void launch(Activity activity, String streamingUrl, String token, JalleLor.Options options) {
        if (listener != null) {
            listener.onError(new UnsupportedDeviceException("Liveness capture is not available on this device."));
        }
    }
}
