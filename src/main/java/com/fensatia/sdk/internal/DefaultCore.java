package com.fensatia.sdk.internal;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.fensatia.sdk.BiometricEnrolmentStatus;

/**
 * Reads the biometric enrolment from the platform's fingerprint manager: no hardware gives
 * NO_BIOMETRICS, hardware without an enrolled finger INVALID.
 */
public final class DefaultCore implements Core {
    private final Context context;

    public DefaultCore(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("deprecation")
    public BiometricEnrolmentStatus getBiometricEnrolmentStatus() {
        // getSystemService can return null where the fingerprint feature is absent; that counts as
        // no hardware.
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            return BiometricEnrolmentStatus.NO_BIOMETRICS;
        }
        // With hardware present, a single enrolled finger is enough for VALID.
        return manager.hasEnrolledFingerprints() ? BiometricEnrolmentStatus.VALID : BiometricEnrolmentStatus.INVALID;
    }
}
