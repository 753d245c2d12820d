package com.fensatia.sdk;

/**
 * The multi-factor input that an {@link Auth} asks for.
 */
public enum MultiFactorType {
	/**
	 * NO_MULTI_FACTOR means the Auth asks for no extra input.
	 */
	NO_MULTI_FACTOR, APP_PIN, BIOMETRIC, APP_MULTI_FACTOR
}
