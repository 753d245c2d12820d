/*
 * Pairs a read/write fingerprint policy with a check for whether fingerprints are enabled.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.MultifactorConfig;

import java.lang.reflect.InvocationTargetException;

/**
 * Access to the fingerprint policy of the multifactor configuration.
 */

public interface FingerprintPolicyAccess {
	/**
	 * Callers must handle or declare the three checked reflection exceptions this check may throw.
	 */
	boolean isFingerprintEnabled() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void setFingerprintPolicy(MultifactorConfig.FingerprintPolicy policy);

	MultifactorConfig.FingerprintPolicy getFingerprintPolicy();
}
