package com.fensatia.sdk;

/**
 * This provides constraints over a PIN regarding minimum and maximum lengths
 *
 */
public interface PinConstraints {
	/**
	 * These are the allowed lengths for a PIN entry.
	 */
	int getMinLength();
	int getMaxLength();
}
