package logout;

import net.openid.appauth.EndSessionRequest;

import org.json.JSONException;

/**
 * A logout (end-session) request to the authorization server. It travels through extras and saved
 * state as the JSON form of AppAuth's EndSessionRequest.
 */
public class LogoutRequest {

    public final EndSessionRequest request;

    public LogoutRequest(EndSessionRequest request) {
        this.request = request;
    }

    /**
     * Produces AppAuth's own JSON form, which deserialize reads back.
     */
    public String serialize() {
        return request.jsonSerializeString();
    }

    /**
     * A missing request (null) gives null.
     */
    public static LogoutRequest deserialize(String json) {
        // A missing request gives null rather than an exception.
        if (json == null) {
            return null;
        }
        try {
            return new LogoutRequest(EndSessionRequest.jsonDeserialize(json));
        } catch (JSONException e) {
            // Malformed JSON is an unchecked IllegalStateException, not a null result.
            throw new IllegalStateException("Unable to deserialize logout request", e);
        }
    }
}
