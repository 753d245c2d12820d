package app.api;

import org.json.JSONObject;

/**
 * Result of one of the identity SDK's requests: the response body, or the HTTP status, the
 * message to show, the server's reference for the error and the error body.
 */
public interface ApiCallback {

    /**
     * response is the body of a request that succeeded.
     */
    void onSuccess(JSONObject response);

    /**
     * errors holds the error body; the message is passed separately.
     */
    void onError(int statusCode, String errorMessage, String referenceId, JSONObject errors);
}
