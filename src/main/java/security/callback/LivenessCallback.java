/*
 * Callback for a liveness response, an error with its session id, or a cancel.
 */
package security.callback;

import com.garvolor.sdk.android.Security.Response;

public interface LivenessCallback {

    void onResponse(Response livenessResponse);

    void onError(String sessionId);

    void onCancel();
}
