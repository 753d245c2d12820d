package com.fensatia.sdk;

import java.lang.reflect.InvocationTargetException;

/**
 * Controls the runtime integrity checks: the SafetyNet key and the choice of legacy root
 * detection.
 */
public interface SecurityConfig {
	/**
	 *  Sets the SafetyNet API key used to verify the runtime.
	 *
	 * @param key the SafetyNet API key
	 */
	void setSafetyNetApiKey(String key) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;

	/**
	 * @return the SafetyNet API key
	 */
	String getSafetyNetApiKey();

	/**
	 * @param legacyRootCheckingEnabled set to true to enable checking using the legacy method
	 */
	void setLegacyRootCheckingEnabled(boolean legacyRootCheckingEnabled);

	/**
	 * @return true if using the legacy method to root check
	 */
	boolean isLegacyRootCheckingEnabled();
}
