package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;

/**
 * The device facts the entry point asks the core for.
 */
public interface Core {
    /**
     * Each call reports VALID, INVALID or NO_BIOMETRICS, as DefaultCore maps them.
     */
    BiometricEnrolmentStatus getBiometricEnrolmentStatus();
}
