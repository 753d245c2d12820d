package com.jallelor.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.core.exception.NetworkException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the liveness SDK's launcher. The real one opens the front camera, streams the
 * frames to the liveness server at the streaming address with the session's token, and reports to
 * its listener on the caller's thread: connecting, connected, the processing's progress, then the
 * outcome. Neither the SDK's capture core nor a camera is in the tree: this stands for a device
 * whose capture worked. After the time the device takes to connect it tells the liveness server
 * (here identityserver.IdentityServer) at the streaming address that the token's capture was
 * streamed, and reports what the server answers: a success for a token the server issued and that
 * no capture used yet, else a failure with the server's reason. A server out of reach is a network
 * error.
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

    /** The time the device takes to open its camera and connect, and each step of the processing. */
    static final long CONNECT_MILLIS = 1000;
    static final long STEP_MILLIS = 300;

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void launch(Activity activity, String streamingUrl, String token, JalleLor.Options options) {
        Handler caller = new Handler(Looper.myLooper());
        if (listener != null) {
            listener.onConnecting();
        }
        caller.postDelayed(() -> new Thread(() -> {
            try {
                JSONObject answer = new JSONObject(stream(streamingUrl, token));
                caller.post(() -> report(caller, answer));
            } catch (IOException | JSONException e) {
                caller.post(() -> {
                    if (listener != null) {
                        listener.onError(new NetworkException("The liveness server could not be reached: " + e.getMessage()));
                    }
                });
            }
        }).start(), CONNECT_MILLIS);
    }

    /** The server's answer to the capture: connected, then its processing, then the outcome. */
    private void report(Handler caller, JSONObject answer) {
        if (listener == null) {
            return;
        }
        listener.onConnected();
        if (!answer.optBoolean("passed")) {
            listener.onFailure(new JalleLor.FailureResult(FailureReason.valueOf(answer.optString("reason", "USER_TIMEOUT"))));
            return;
        }
        listener.onProcessing(0.5, "Processing…");
        caller.postDelayed(() -> {
            if (listener != null) {
                listener.onProcessing(1.0, "Processing…");
                listener.onSuccess(new JalleLor.SuccessResult());
            }
        }, STEP_MILLIS);
    }

    /** Posts the capture to the streaming address with its token, and reads the server's answer. */
    private static String stream(String streamingUrl, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(streamingUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", token);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
