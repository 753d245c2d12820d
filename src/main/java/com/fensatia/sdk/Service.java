package com.fensatia.sdk;

import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

/**
 * One of possibly many services that the user can register for.
 */
public interface Service {

	/**
	 * Each service identifies itself for display with a user-readable name.
	 *
	 * @return the name of the service
	 */
	String getName();


	/**
	 * Most operations below expect the service to be registered first.
	 */
	boolean isRegistered();

	String getServiceId();

	/**
	 * Completes the registration for the service.
	 *
	 * @param signup the signup model
	 * @param callback the callback to receive the result
	 */
	void signup(Signup signup, SignupCallback callback);

	/**
	 * The form without a scope leaves the scope to the SDK. Requesting too many scopes can fail
	 * with MAXIMUM_SCOPES_REACHED.
	 */
	void getTrustToken(TrustTokenCallback callback);
	void getTrustToken(String scope, TrustTokenCallback callback);

	/**
	 * Returns an instance of the Otp.
	 *
	 * @param callback the callback to receive the OTP
	 */
	void getOtp(OtpCallback callback);

	/**
	  Returns an instance of the SecureData.

	  @param callback the callback to receive the SecureData
	 */
	void getSecureData(SecureDataCallback callback);

	/**
	 * @return the EM certificate
	 */
	EmCert getEmCert();

	/**
	 * Returns an instance of the CallToActionService.
	 *
	 * @param callback the callback to receive the CallToActionService
	 */
	void getCallToActionService(CallToActionServiceCallback callback);

	/**
	 * The result of sending the payload is delivered asynchronously through the callback.
	 */
	void sendTData(TData tData, TDataCallback sendTDataCallback);

	/**
	 * @return returns a service to send presence attestation payloads
	 */
	AttestationService getAttestationService();

	/**
	 * Get the certificate pinner used by the SDK
	 *
	 * @param callback the callback to receive the Certificate Pinner
	 */
	void getCertificatePinner(CertificatePinnerCallback callback);

	/**
	 * Get the User Notification Service that can be used to fetch user notifications.
	 *
	 * @param userNotificationServiceCallback the callback to receive the User Notification Service
	 */
	void getUserNotificationService(UserNotificationServiceCallback userNotificationServiceCallback);
}
