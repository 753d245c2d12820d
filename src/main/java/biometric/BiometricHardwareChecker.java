/*
 * Answers whether fingerprint sign-in can be used, and runs one fingerprint session at a time
 * through the platform FingerprintManager. All state is static: the Context set by init and the
 * CancellationSignal of the running session. authenticate cancels any earlier session first, and
 * each result handler clears the stored signal only if it still belongs to its own session, so a
 * late callback from an old session cannot clear a newer one. Before init every check returns
 * false, and authenticate reports a hardware-unavailable failure.
 */
package biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import biometrics.FingerprintDialogInfo;
import biometrics.FingerprintAuthenticationCallback;

/**
 * Tells whether the device can sign in with a fingerprint: a sensor is there and a fingerprint
 * is enrolled. init must be called once with the application before the checks.
 */
public class BiometricHardwareChecker {

    private static Context context;

    public static void init(Context applicationContext) {
        // Keeps the application context, or the given one if it has none, so the static field does
        // not hold a short-lived screen context.
        context = applicationContext.getApplicationContext() != null ? applicationContext.getApplicationContext() : applicationContext;
    }

    private static FingerprintManager fingerprintManager() {
        // Null before init or when the service is absent; every caller treats null as no sensor.
        return context == null ? null : context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwareDetected() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.isHardwareDetected();
    }

    /**
     * Same answer as isHardwareDetected; enrollment is not checked here.
     */
    public static boolean isHardwareAvailable() {
        return isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public static boolean isFingerprintAvailable() {
        return isHardwareDetected() && hasEnrolledFingerprints();
    }

    /**
     * Same as isFingerprintAvailable: a sensor and at least one enrolled fingerprint.
     */
    public static boolean isAvailable() {
        return isFingerprintAvailable();
    }

    /**
     * Set only while a session runs; it is cleared by cancel, by that session's error or success,
     * or when starting fails.
     */
    private static CancellationSignal cancellationSignal;

    /**
     * Starts listening for a fingerprint and reports each result to the helper. An unrecognised
     * finger is reported with retryAvailable true; an error ends the session. Without a sensor
     * or permission the helper gets a failure straight away.
     */
    public static void authenticate(final FingerprintAuthenticationCallback helper) {
        // Stops any earlier session, so only one listens at a time.
        cancel();
        FingerprintManager manager = fingerprintManager();
        if (manager == null) {
            // With no manager the failure is reported synchronously, with zero attempts and no
            // retry.
            helper.onFailure(new FingerprintDialogInfo(0, false), false, "", FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, 0);
            return;
        }
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        // A one-element array, so the anonymous callback can update the count. It counts
        // unrecognised fingers only: after two misses, the second failure reports 2.
        final int[] attempts = {0};
        try {
            manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Clears the field only if it still holds this session's signal; a newer
                    // session's signal is left in place.
                    if (cancellationSignal == signal) {
                        cancellationSignal = null;
                    }
                    helper.onFailure(new FingerprintDialogInfo(attempts[0], false), false, errString, errorCode, attempts[0]);
                }

                @Override
                public void onAuthenticationFailed() {
                    // The sensor keeps listening after an unrecognised finger, so the count grows
                    // and the failure carries retry true and error code -1.
                    attempts[0]++;
                    helper.onFailure(new FingerprintDialogInfo(attempts[0], true), true, "", -1, attempts[0]);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    if (cancellationSignal == signal) {
                        cancellationSignal = null;
                    }
                    helper.onSuccess(FingerprintAuthenticationCallback.SECURITY_CHOICE_FINGERPRINT);
                }
            }, null);
        } catch (SecurityException e) {
            // Starting was refused for lack of permission, so no session runs and the stored
            // signal is dropped.
            cancellationSignal = null;
            helper.onFailure(new FingerprintDialogInfo(0, false), false, "", FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, 0);
        }
    }

    /** Stops a running authentication, if any. */
    public static void cancel() {
        // Cancelling stops the platform session; nulling the field makes a second cancel do
        // nothing.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
