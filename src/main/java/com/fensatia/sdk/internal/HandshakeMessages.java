/*
 * Reads the server's handshake reply into a HandshakeResult and builds the client's handshake
 * request from DeviceInfo. processHandshake always parses the status and always calls onHandshake,
 * and it fills the other fields only when the envelope reports success. buildHandshakeRequest
 * copies the device fields into a data object and adds the list of multifactor methods. It then
 * wraps the data under the given version and returns it with the integer 16384, in the same shape
 * as the auth request.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeMessages extends BaseMessages {
	private static final ProtocolVersion VERSION_1_0 = new ProtocolVersion("1.0");
	public static final ProtocolVersion VERSION_1_15_A = new ProtocolVersion("1.15");
	public static final ProtocolVersion VERSION_1_15_B = new ProtocolVersion("1.15");

	public static void processHandshake(MessageHandler otpHandler, java.lang.String message)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			final HandshakeResult response = new HandshakeResult();
			response.status = JsonEnvelope.parseStatus(message);

			// On failure only status is set. On success registration_state and auth_waiting are
			// required, while config_hashes and its otp and cert_pins entries are each optional.
			if (JsonEnvelope.isSuccess(message)) {
				final JSONObject wrapper = new JSONObject(message);
				final JSONObject messageObject = wrapper.getJSONObject(wrapper.getString("name"));

				response.registrationState = messageObject.getString("registration_state");
				response.authWaiting = messageObject.getBoolean("auth_waiting");

				if (messageObject.has("config_hashes")) {
					final JSONObject hashes = messageObject.getJSONObject("config_hashes");

					if (hashes.has("otp")) {
						response.otpHash = hashes.getString("otp");
					}

					if (hashes.has("cert_pins")) {
						response.certPinsHash = hashes.getString("cert_pins");
					}
				}
			}

			otpHandler.onHandshake(response);
		} catch (final JSONException ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	public static Vector buildHandshakeRequest(final ProtocolVersion version, final DeviceInfo response) {
		try {
			final JSONObject data = new JSONObject();
			data.put("app_version", response.appVersion);
			data.put("app_type", response.appType);
			data.put("app_language", response.appLanguage);
			data.put("device_make", response.deviceMake);
			data.put("device_model", response.deviceModel);
			data.put("os_type", response.osType);
			data.put("os_version", response.osVersion);
			data.put("os_privilege", response.osPrivilege);
			data.put("biometric_enrolment_status", response.biometricEnrolmentStatus);
			data.put("app_attestation_capability", response.appAttestationCapability);

			// The list order is fixed: android_fingerprint if supported, app_multifactor if the
			// value is non-null and non-empty, then app_pin always. For example, fingerprint
			// support with an empty appMultifactor gives ["android_fingerprint","app_pin"].
			final JSONArray multifactor = new JSONArray();

			if (response.fingerprintSupported) {
				multifactor.put("android_fingerprint");
			}

			final java.lang.String appInfo = response.appMultifactor;
			if (appInfo != null && !appInfo.isEmpty()) {
				// The value is sent both as its own field and as an entry in the list.
				data.put("app_multifactor", response.appMultifactor);
				multifactor.put("app_multifactor");
			}

			multifactor.put("app_pin");

			if (multifactor.length() != 0) {
				data.put("multifactor", multifactor);
			}

			data.put("supported_feature_version", response.supportedFeatureVersion);
			data.put("secure_data_key", response.secureDataKey);
			data.put("device_unix_time", response.deviceUnixTime);

			final JSONObject wrapper = JsonEnvelope.wrap("handshake", version.toString(), "handshake", data);

			final Vector message = new Vector();
			message.addElement(16384);
			message.addElement(wrapper.toString());
			return message;
		} catch (final JSONException ex) {
			throw new RuntimeException(ex.toString());
		}
	}
}
