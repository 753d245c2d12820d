package com.fensatia.sdk;

/**
 * Developers can use these methods to secure sensitive
 * data such as passwords. The methods make a challenge / response scheme possible.
 */
public interface SecureData {
	/**
	 * Secures outgoing data. Its counterpart, unlock, verifies and unlocks data from the server
	 * and throws SecureDataFailed if that fails.
	 */
	String lock(String message);

	/**
	 * Verifies and unlocks the data sent from the server
	 */
	String unlock(String message) throws SecureDataFailed;

	/**
	 * To process a push authentication
	 */
	void processPushAuth(String message) throws SecureDataFailed;

	/**
	 * To process an offline authentication
	 */
	void processOfflineAuth(String message) throws SecureDataFailed;

}
