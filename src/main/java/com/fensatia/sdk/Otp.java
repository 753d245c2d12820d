package com.fensatia.sdk;

import java.lang.reflect.InvocationTargetException;

/**
 * The DALSALIO single-use OTP generator.
 */
public interface Otp {
	/**
	 * Generate and return an OTP.
	 *
	 * @param pin an optional App Pin value
	 */
	String getValue(String pin) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;

	/**
	 * @return the number of Unix time seconds in a time step
	 */
	int getTimestepSeconds();

	/**
	 * @return the number of milliseconds until the current OTP value expires
	 */
	int expiresInMillis();

	/**
	 * @return returns true if getValue expects a pin
	 */
	boolean isPinEnabled();

	/**
	 * Generate and return an OTP
	 *
	 * @return a generated otp value
	 */
	String getValue();
}
