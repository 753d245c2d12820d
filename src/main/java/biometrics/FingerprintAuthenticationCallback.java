/*
 * Implemented by whoever calls authenticate: failures can arrive several times in a session, one
 * per unrecognised finger, before success or an error ends it. attempts counts those unrecognised
 * fingers, and errorCode is -1 for them, otherwise a FingerprintManager error code.
 */
package biometrics;

/**
 * Receives the outcome of a fingerprint authentication started with
 * BiometricHardwareChecker.authenticate.
 */
public interface FingerprintAuthenticationCallback {

    /** The security choice reported on success when a fingerprint was matched. */
    int SECURITY_CHOICE_FINGERPRINT = 1;

    /**
     * A fingerprint was not accepted. retryAvailable is true when the sensor keeps listening
     * (an unrecognised finger) and false when authentication has stopped (an error).
     */
    void onFailure(FingerprintDialogInfo fingerprintDialogInfo, boolean retryAvailable, CharSequence errString, int errorCode, int attempts);

    /**
     * securityChoice is SECURITY_CHOICE_FINGERPRINT when called from BiometricHardwareChecker.
     */
    void onSuccess(int securityChoice);
}
