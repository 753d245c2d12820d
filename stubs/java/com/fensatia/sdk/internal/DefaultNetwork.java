package com.fensatia.sdk.internal;

import com.obledor.android.core.model.database.SessionInformation;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the SDK's network end. The SDK's own server (its sign-in and 2FA service) and its
 * protocol can't be had, so a signup is posted as plain JSON to the stand-in of that server that
 * the bank server stand-in (stubs/java/bankserver) serves at sdk/Signup, under the app's one base
 * URL (SessionInformation's project endpoint). That server checks the signup code against the
 * ones the bank's private/DalsalioSignup issued, as the real servers share them.
 */
public final class DefaultNetwork implements Network {

    static final String SIGNUP_PATH = "sdk/Signup";

    @Override
    public void signup(String serviceId, String signupCode, String publicKey, String deviceId) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("ServiceId", serviceId);
            body.put("SignupCode", signupCode);
            body.put("PublicKey", publicKey);
            body.put("DeviceId", deviceId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String endpoint = SessionInformation.getSingleton().getProjectEndpoint();
        if (endpoint == null) {
            throw new SdkIoException("No server address set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint.replaceAll("/+$", "") + "/" + SIGNUP_PATH).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            JSONObject answer = new JSONObject(read(in));
            if (!"Ok".equals(answer.optString("Status"))) {
                JSONObject error = answer.optJSONObject("Error");
                throw new StatusCodeException(status, error == null ? "" : error.optString("Message"));
            }
        } catch (JSONException e) {
            throw new SdkIoException("Unreadable answer: " + e.getMessage());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "{}";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toString("UTF-8");
        }
    }
}
