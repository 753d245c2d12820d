/*
 * Builds a first-login authentication request made of an integer action type and a nested poll
 * object holding a unique id and a session id. Unlike most request types here, it does not extend
 * RequestObject, so it carries no extended properties. Gson writes the poll object as a nested
 * JSON object under "PollRequest", with its own two annotated keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestFirstLoginAuthentication implements Serializable {

    /**
     * The integer is stored as given, with no range check here. As a primitive it is never null,
     * unlike the poll object.
     */
    @SerializedName("ActionType")
    private int actionType;

    @SerializedName("PollRequest")
    private PollRequest pollRequest;

    public RequestFirstLoginAuthentication(int actionType, PollRequest pollRequest) {
        this.actionType = actionType;
        this.pollRequest = pollRequest;
    }

    public int getActionType() {

        return actionType;
    }

    public PollRequest getPollRequest() {
        return pollRequest;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setPollRequest(PollRequest pollRequest) {
        this.pollRequest = pollRequest;
    }

    public static class PollRequest implements Serializable {
        @SerializedName("UniqueId")
        private String uniqueId;

        @SerializedName("SessionId")
        private String sessionId;

        /**
         * Unique id comes before session id; both are Strings, so swapping them compiles.
         */
        public PollRequest(String uniqueId, String sessionId) {
            this.uniqueId = uniqueId;
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }
    }
}
