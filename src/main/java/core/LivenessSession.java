package core;

import scan.model.ValueHolder;

/**
 * The liveness session that the token request sets up: whether the face is enrolled or
 * verified, the assurance method, the session token and the identity it is for.
 */
public class LivenessSession {

    public enum LivenessMode {
        ENROLL,
        VERIFY
    }

    public enum SessionMethod {
        GENUINE_PRESENCE_ASSURANCE,
        LIVENESS_ASSURANCE
    }

    public LivenessMode mode;
    public SessionMethod method;
    public ValueHolder identity = new ValueHolder();
    /**
     * Final, so it is the same object for the session's whole life; setToken and reset change its
     * token in place.
     */
    public final TokenInfo tokenInfo = new TokenInfo();

    public LivenessMode getMode() {
        return mode;
    }

    public void setLivenessMode(LivenessMode mode) {
        this.mode = mode;
    }

    /**
     * Returns the assurance method.
     */
    public SessionMethod getType() {
        return method;
    }

    public void setAuthMethod(SessionMethod method) {
        this.method = method;
    }

    /**
     * The level that analytics report: the assurance method's name, or null before the token
     * request has set one.
     */
    public String getLevel() {
        return method != null ? method.name() : null;
    }

    public ValueHolder getIdentity() {
        return identity;
    }

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public String getToken() {
        return tokenInfo.getToken();
    }

    public void setToken(String token) {
        tokenInfo.token = token;
    }

    /**
     * Only the token is cleared inside the same TokenInfo, so references from getTokenInfo see
     * null afterwards. The identity is replaced by a new holder, so holders handed out earlier by
     * getIdentity keep their old value.
     */
    public void reset() {
        mode = null;
        method = null;
        identity = new ValueHolder();
        tokenInfo.token = null;
    }

    public static class TokenInfo {
        public String token;

        public String getToken() {
            return token;
        }
    }
}
