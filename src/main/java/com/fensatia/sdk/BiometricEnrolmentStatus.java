package com.fensatia.sdk;

/**
 * Whether the biometrics enrolled on the device can still be used by the SDK.
 */
public enum BiometricEnrolmentStatus {
	/**
	 * NO_BIOMETRICS is a separate value from INVALID, not a kind of it.
	 */
	VALID, INVALID, NO_BIOMETRICS
}
