/*
 * Builds a signup request as a two-element Vector holding the number 16384 and the request's JSON
 * text. It also reads a response and notifies the listener when the signup succeeded.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignupHelper extends HelperBase {
    /**
     * Lowest version accepted when a credential is sent.
     */
    private static final OtpListener VERSION = new OtpListener("1.5");

    public static Vector signup(OtpListener otpListener, AppMultifactorCallback appMultifactorCallback) throws UnsupportedVersionException {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("signup_code", appMultifactorCallback.signupCode);
            // The credential is optional. When it is present, otpListener must be at least
            // VERSION, or UnsupportedVersionException is thrown before any request is built.
            if (!TextChecks.isEmpty(appMultifactorCallback.credential)) {
                if (otpListener.isAtLeast(VERSION)) {
                    jSONObject.put("credential", appMultifactorCallback.credential);
                } else {
                    throw new UnsupportedVersionException();
                }
            }
            JSONObject request = RequestBuilder.build("signup", otpListener.toString(), "signup", jSONObject);
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(request.toString());
            return vector;
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, keeping only its toString text and not the
            // exception as a cause.
            throw new RuntimeException(e.toString());
        }
    }

    public static void handleResponse(SignupResponseListener listener, java.lang.String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The member named by the "name" field must itself be an object. If it is missing or
            // is not an object, getJSONObject throws, and the wrapped exception reaches the caller
            // instead of onSignedUp.
            if (jSONObject.getJSONObject(jSONObject.getString("name")) != null) {
                listener.onSignedUp();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
