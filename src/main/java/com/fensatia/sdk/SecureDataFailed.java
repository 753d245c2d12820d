package com.fensatia.sdk;

/**
 * Thrown when secure data cannot be unlocked or processed.
 */
public class SecureDataFailed extends Exception {

	/**
	 * A checked exception; the message is the only detail it carries.
	 */
	public SecureDataFailed(String message) {
		super(message);
	}
}
