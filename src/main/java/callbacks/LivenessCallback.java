package callbacks;

/**
 * Outcome of the liveness token request: the session may start, or the message to report.
 */
public interface LivenessCallback {

    void onSuccess();

    /**
     * message is the text to report when the liveness session cannot start.
     */
    void onError(String message);
}
