package biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Tells whether the device can sign in with a fingerprint: a sensor is there and a fingerprint
 * is enrolled. init must be called once with the application before the checks.
 */
public class BiometricHardwareChecker {

    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext.getApplicationContext() != null ? applicationContext.getApplicationContext() : applicationContext;
    }

    private static FingerprintManager fingerprintManager() {
        return context == null ? null : context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwareDetected() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.isHardwareDetected();
    }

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

    public static boolean isAvailable() {
        return isFingerprintAvailable();
    }
}
