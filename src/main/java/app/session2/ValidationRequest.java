/*
 * Performs a two-step authorized exchange through the shared Volley queue: a POST to the token
 * verification URL, then, on success, a POST of the request body to the request's URL. Both
 * requests carry the SDK auth token as the Authorization header, time out after 60000 ms and are
 * not retried. The optional listener observes the verification step, and the callback given to
 * verify receives the second request's result. For encrypted requests, the response is decrypted
 * with the auth token before JSON parsing. A static helper also fills the SDK configuration for a
 * named environment.
 */
package app.session2;

import app.ui.CaptureUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import sdk.core.LivenessState;

import core.SdkContext;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.garvolor.sdk.android.utils.IIDLog;

import app.api.ApiCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidationRequest {
    public final int timeoutMs;
    public final int maxRetries;
    public JSONObject body;
    public boolean encrypted;
    public ApiCallback listener;
    public String url;

    public enum ConfigKey {
        environmentConfig,
        authParameters,
        appParameters,
        key,
        value,
        webURL,
        coreURL,
        MBKey,
        MBLicensee,
        environment,
        documentListUrl,
        documentSubmitUrl,
        livenessTokenUrl,
        livenessStreamingUrl,
        finalSubmitUrl,
        documentCaptureDisabled,
        type,
        method,
        name,
        code,
        id,
        description,
        issueCountryCode,
        sides,
        frontConfig,
        backConfig,
        facesMax,
        facesMin,
        barcodeType,
        layoutModelID,
        layoutOrientation,
        issueCountries,
        documents,
        processingLogo,
        filter,
        docAuthFrontMaxAttempts,
        livenessMaxAttempts,
        eventHubUrl,
        eventHubTokenUrl,
        eventHubNameMobile,
        eventHubKeyMobile,
        eventHubPolicyMobile
    }

    /**
     * Builds a request with no body and an unencrypted response; startValidation uses this form.
     */
    public ValidationRequest(String url2) {
        this.timeoutMs = 60000;
        this.maxRetries = 0;
        this.url = url2;
        this.body = null;
        this.listener = null;
        this.encrypted = false;
    }

    /**
     * encrypt decides whether the second step's response is decrypted before parsing.
     */
    public ValidationRequest(String url2, JSONObject body2, boolean encrypt) {
        this.timeoutMs = 60000;
        this.maxRetries = 0;
        this.url = url2;
        this.body = body2;
        this.listener = null;
        this.encrypted = encrypt;
    }

    public static ValidationRequest createDefault() {
        // Targets the configured default request URL with no body and an encrypted response.
        // SdkContext must already be initialized.
        return new ValidationRequest(SdkContext.getInstance().getConfig().getDefaultRequestUrl(), (JSONObject) null, true);
    }

    /**
     * Set this before verify so the verification result can reach it. While set, it also takes
     * over token error reporting from the verify callback.
     */
    public void setListener(ApiCallback cb) {
        this.listener = cb;
    }

    /**
     * Non-production environments are tested first, then API environments. A name that matches
     * neither leaves the client ID empty.
     */
    public static void configureEnvironment(String environment) {
        String clientId = "";
        if (LivenessState.isNonProdEnvironment(environment)) {
            clientId = "YOUR_PRIMARY_CLIENT_ID";
        } else if (LivenessState.isApiEnvironment(environment)) {
            clientId = "YOUR_SECONDARY_CLIENT_ID";
        }
        // The environment name becomes the first label of both hosts, so a name of dev gives a
        // main API host that starts with dev., and the web API URL adds the webapi path.
        String tmpWebApiUrl = String.format("https://%s.verify-platform.example/webapi", new Object[]{environment});
        String tmpMainApiUrl = String.format("https://%s.verify-platform.example", new Object[]{environment});
        // Each setter reads SdkContext.getInstance(), so the SDK must be initialized before this
        // runs.
        SdkContext.getInstance().getConfig().setEnvironment(environment);
        SdkContext.getInstance().getConfig().setMainApiUrl(tmpMainApiUrl);
        SdkContext.getInstance().getConfig().setWebApiUrl(tmpWebApiUrl);
        SdkContext.getInstance().getConfig().setAuthPath("/auth");
        SdkContext.getInstance().getConfig().setEnvironmentConfigPath("/configuration/environment");
        SdkContext.getInstance().getConfig().setAnalyticsPath("/manalytics");
        SdkContext.getInstance().getConfig().setClientId(clientId);
    }

    // Verifies the token first, then posts the request body to the request URL
    public void verify(Context context, ApiCallback callback) {
        // The wrapper carries the caller's callback and context so the second step can report to
        // them once verification returns.
        requestVerification(context, new ValidationCallback(callback, context));
    }

    /**
     * These static accessors give the inner callback classes access to this request's fields.
     */
    public static ApiCallback getListener(ValidationRequest r) {
        return r.listener;
    }

    /**
     * Receives the token verification result. Success launches the second request. Failure is
     * passed to exactly one of the listener or the original callback.
     */
    private class ValidationCallback implements ApiCallback {
        final ApiCallback callback;
        final Context context;

        /**
         * Volley delivers parsed responses on the main thread, and this forwards them directly to
         * the caller's onSuccess.
         */
        class SuccessForwarder implements Response.Listener<JSONObject> {
            final ApiCallback callback;

            SuccessForwarder(ApiCallback apiCallback) {
                this.callback = apiCallback;
            }

            @Override
            public void onResponse(JSONObject response) {
                this.callback.onSuccess(response);
            }
        }

        class ErrorForwarder implements Response.ErrorListener {
            final ApiCallback callback;
            final Context context;

            ErrorForwarder(ApiCallback apiCallback, Context context) {
                this.callback = apiCallback;
                this.context = context;
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Turning the Volley error into an ApiCallback error is left to CaptureUtils.
                CaptureUtils.deliverError(this.context, error, this.callback);
            }
        }

        class AuthJsonRequest extends JsonObjectRequest {

            AuthJsonRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
                super(method, url, body, listener, errorListener);
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The body is decoded with the charset named in the response headers,
                    // defaulting to UTF-8.
                    String decryptedJsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    // Encrypted responses are decrypted with the authorization token
                    if (ValidationRequest.isEncrypted(ValidationRequest.this)) {
                        decryptedJsonString = CaptureUtils.decryptAes(decryptedJsonString, SdkContext.getInstance().getAuthToken());
                    }
                    // parseCacheHeaders turns the response headers into Volley's cache entry for
                    // this result.
                    return Response.success(new JSONObject(decryptedJsonString), HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError((Throwable) e));
                } catch (JSONException je) {
                    return Response.error(new ParseError((Throwable) je));
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Only the Authorization header is sent. The token is read from SdkContext when
                // Volley asks for headers, so a token that changed after construction is still
                // used.
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", SdkContext.getInstance().getAuthToken());
                return headers;
            }
        }

        ValidationCallback(ApiCallback apiCallback, Context context) {
            this.callback = apiCallback;
            this.context = context;
        }

        @Override
        public void onSuccess(JSONObject status) {
            // The listener is told that verification succeeded before the second request is
            // queued.
            if (ValidationRequest.getListener(ValidationRequest.this) != null) {
                ValidationRequest.getListener(ValidationRequest.this).onSuccess(status);
            }
            // Method 1 is POST in Volley's numbering. The body is null for requests built with the
            // url-only constructor.
            AuthJsonRequest request = new AuthJsonRequest(1, ValidationRequest.getUrl(ValidationRequest.this), ValidationRequest.getBody(ValidationRequest.this), new SuccessForwarder(this.callback), new ErrorForwarder(this.callback, this.context));
            // A 60000 ms timeout, zero retries and a backoff multiplier of 1 mean a single
            // attempt.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
            SessionManager.getInstance().enqueue(request);
        }

        @Override
        public void onError(int statusCode, String errorMessage, String referenceId, JSONObject errors) {
            if (ValidationRequest.getListener(ValidationRequest.this) != null) {
                ValidationRequest.getListener(ValidationRequest.this).onError(statusCode, errorMessage, referenceId, errors);
            } else {
                this.callback.onError(statusCode, errorMessage, referenceId, errors);
            }
        }
    }

    public static String getUrl(ValidationRequest r) {
        return r.url;
    }

    public static JSONObject getBody(ValidationRequest r) {
        return r.body;
    }

    public static boolean isEncrypted(ValidationRequest r) {
        return r.encrypted;
    }

    public final void requestVerification(final Context context, final ApiCallback callback) {
        // The verification POST sends no body; only the Authorization header identifies the
        // caller.
        Request<JSONObject> request = new JsonObjectRequest(1, SdkContext.getInstance().getConfig().getTokenVerificationUrl(), (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                IIDLog.info("OneIdentity", "Token verification status: Verified");
                callback.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                IIDLog.error("OneIdentity", "Token verification status: Failed");
                // The failure is handed to CaptureUtils together with the ValidationCallback,
                // whose onError chooses between the listener and the original callback.
                CaptureUtils.deliverError(context, error, callback);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", SdkContext.getInstance().getAuthToken());
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        // SessionManager.init must have run before this, or getInstance gives null here.
        SessionManager.getInstance().enqueue(request);
    }
}
