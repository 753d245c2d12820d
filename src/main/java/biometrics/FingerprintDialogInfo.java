package biometrics;

/**
 * The state of the fingerprint prompt when a failure is reported: how many attempts were made
 * and whether the sensor is still listening.
 */
public class FingerprintDialogInfo {

    private final int attempts;
    private final boolean listening;

    /**
     * attempts is zero when a failure comes before any finger was read.
     */
    public FingerprintDialogInfo(int attempts, boolean listening) {
        this.attempts = attempts;
        this.listening = listening;
    }

    public int getAttempts() {
        return attempts;
    }

    public boolean isListening() {
        return listening;
    }
}
