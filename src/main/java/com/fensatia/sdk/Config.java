package com.fensatia.sdk;

/**
 * Configuration values the SDK reads: security settings, push capabilities and the access point.
 */
public interface Config {
	/**
	 * @return the security configuration
	 */
	SecurityConfig getSecurityConfig();

	/**
	 * Sets the Google Cloud Messaging registration ID of the device.
	 *
	 * @param googleCloudMessagingId	the registration ID of the device for Google Cloud Messaging
	 */
	@Deprecated
	void setGoogleCloudMessagingId(String googleCloudMessagingId);

	/**
	 * Set the push capabilities which specify the mechanisms available to the application that can allow the user to "action" their multifactor.
	 *
	 * @param capabilities the push capabilities
	 */
	void setAppMultifactorCapabilities(String capabilities);

	/**
 	 * Set an override for the access point.
	 *
	 * @param accessPoint the custom access point
	 */
	void setAccessPoint(String accessPoint);

	/**
	 * Get the multifactor configuration
	 *
	 * @return the multifactor configuration
	 */
	MultifactorConfig getMultifactorConfig();
}
