/*
 * Turns incoming JSON auth messages into AuthMessage objects and builds the outgoing auth reply.
 * dispatch uses the envelope's success check to route a message: a successful one goes through
 * parseAuthMessage to the handler's onAuth, and any other goes through the shared parseMessage to
 * onMessage. Each message is read as a wrapper whose "name" value is the key of the real message
 * object, and that object holds a "data" object. Each method turns a JSONException into a
 * RuntimeException that carries only the exception's text.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthMessages extends BaseMessages {
	private static final ProtocolVersion VERSION = new ProtocolVersion("1.0");

	/**
	 * The reflection exceptions in the signature are not caught here and reach the caller
	 * unchanged; only JSON errors are converted.
	 */
	public static void dispatch(MessageHandler otpHandler, java.lang.String message)
			throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			if (JsonEnvelope.isSuccess(message))
				otpHandler.onAuth(parseAuthMessage(message));
			else
				otpHandler.onMessage(BaseMessages.parseMessage(message));
		} catch (final JSONException ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	public static AuthMessage parseAuthMessage(java.lang.String message) {
		try {
			final JSONObject wrapper = new JSONObject(message);
			// This is a two-step lookup: with {"name":"auth","auth":{...}} the message object is
			// the value under "auth". A missing name, keyed object or "data" each throws
			// JSONException.
			final JSONObject messageObject = wrapper.getJSONObject(wrapper.getString("name"));
			final JSONObject data = messageObject.getJSONObject("data");

			final AuthMessage response = new AuthMessage();
			// auth_type, auth_id, subject_id and timestamp are required, and any one missing
			// aborts the whole parse; optString gives an empty string when auth_category is
			// absent.
			response.authType = data.getString("auth_type");
			response.authId = data.getString("auth_id");
			response.authCategory = data.optString("auth_category");
			response.subjectId = data.getString("subject_id");
			response.timestamp = data.getLong("timestamp");

			// Attributes are parsed only when auth_type is exactly "auth", compared
			// case-sensitively; for any other type the field is never assigned.
			if (response.authType.equals("auth"))
				response.attributes = parseAuthAttributes(data);

			// Keeps the inner message object re-serialized, not the wrapper and not the input text
			// as received.
			response.rawMessage = messageObject.toString();

			return response;
		} catch (final JSONException ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Only auth_id is sent. The result is a two-element Vector holding the boxed integer 16384 and
	 * then the JSON text.
	 */
	public static Vector buildAuthRequest(final ProtocolVersion version, final AuthResponse response) {
		try {
			final JSONObject data = new JSONObject();
			data.put("auth_id", response.authId);

			final JSONObject wrapper = JsonEnvelope.wrap("auth", version.toString(), "auth", data);

			final Vector message = new Vector();
			message.addElement(16384);
			message.addElement(wrapper.toString());
			return message;
		} catch (final JSONException ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * auth_attributes, buttons and each button's flags are required. text_boxes, value_pairs and
	 * multifactor are optional, and their fields are never assigned when absent.
	 */
	private static AuthAttributes parseAuthAttributes(final JSONObject data) {
		try {
			final JSONObject authAttributes = data.getJSONObject("auth_attributes");

			final AuthAttributes attributes = new AuthAttributes();
			attributes.text = authAttributes.optString("text");
			attributes.title = authAttributes.optString("title");
			attributes.certificateAlias = authAttributes.optString("certificate_alias");

			final JSONArray buttons = authAttributes.getJSONArray("buttons");
			final int buttonsCount = buttons.length();
			final AuthButton[] buttonsList = new AuthButton[buttonsCount];

			for (int i = 0; i < buttonsCount; ++i) {
				final JSONObject button = buttons.getJSONObject(i);
				buttonsList[i] = new AuthButton();
				buttonsList[i].label = button.optString("label");
				buttonsList[i].role = button.optString("role");

				final JSONArray flags = button.getJSONArray("flags");
				final int flagsCount = flags.length();
				final java.lang.String[] flagsList = new java.lang.String[flagsCount];

				for (int j = 0; j < flagsCount; ++j)
					flagsList[j] = flags.getString(j);

				buttonsList[i].flags = flagsList;
			}

			attributes.buttons = buttonsList;

			final JSONArray textBoxes = authAttributes.optJSONArray("text_boxes");
			if (textBoxes != null) {
				final int textBoxesCount = textBoxes.length();
				final TextBox[] textBoxesList = new TextBox[textBoxesCount];

				for (int i = 0; i < textBoxesCount; ++i) {
					final JSONObject textBox = textBoxes.getJSONObject(i);

					textBoxesList[i] = new TextBox();
					textBoxesList[i].label = textBox.optString("label");
					textBoxesList[i].text = textBox.optString("text");
					// A missing max_size becomes Integer.MAX_VALUE, so there is no upper bound,
					// while a missing min_size or constraints becomes 0.
					textBoxesList[i].maxSize = textBox.optInt("max_size", Integer.MAX_VALUE);
					textBoxesList[i].minSize = textBox.optInt("min_size");
					textBoxesList[i].constraints = textBox.optInt("constraints");
				}

				attributes.textBoxes = textBoxesList;
			}

			final JSONArray valuePairs = authAttributes.optJSONArray("value_pairs");
			if (valuePairs != null) {
				final int valuePairsCount = valuePairs.length();
				final ValuePair[] valuePairsList = new ValuePair[valuePairsCount];

				for (int i = 0; i < valuePairsCount; ++i) {
					final JSONObject valuePair = valuePairs.getJSONObject(i);

					valuePairsList[i] = new ValuePair();
					valuePairsList[i].name = valuePair.optString("name");
					valuePairsList[i].value = valuePair.optString("value");
				}

				attributes.valuePairs = valuePairsList;
			}

			final JSONObject multifactor = authAttributes.optJSONObject("multifactor");
			if (multifactor != null) {
				final Multifactor multifactorInfo = new Multifactor();

				// The three multifactor kinds are read independently, so an empty multifactor
				// object yields a Multifactor with none of them set.
				final JSONObject androidFingerprint = multifactor.optJSONObject("android_fingerprint");
				if (androidFingerprint != null) {
					final Multifactor.Fingerprint fingerprintMultifactor = new Multifactor.Fingerprint();
					fingerprintMultifactor.trySuppressPopup = androidFingerprint.optBoolean("try_suppress_dalsalio_popup");
					multifactorInfo.fingerprint = fingerprintMultifactor;
				}

				final JSONObject appMultifactor = multifactor.optJSONObject("app_multifactor");
				if (appMultifactor != null) {
					final Multifactor.AppMultifactor multifactorChallenge = new Multifactor.AppMultifactor();
					multifactorChallenge.challenge = appMultifactor.optString("challenge");
					multifactorInfo.appMultifactor = multifactorChallenge;
				}

				final JSONObject pinMultifactor = multifactor.optJSONObject("app_pin");
				if (pinMultifactor != null) {
					final Multifactor.AppPin multifactorPin = new Multifactor.AppPin();
					// Missing keys read as false or 0, so an absent max_length is 0 here, unlike a
					// text box's max_size.
					multifactorPin.trySuppressPopup = pinMultifactor.optBoolean("try_suppress_dalsalio_popup");
					multifactorPin.allowEnrolment = pinMultifactor.optBoolean("allow_app_pin_enrolment");
					multifactorPin.pinSdkLocked = pinMultifactor.optBoolean("pin_sdk_locked");
					multifactorPin.maxLength = pinMultifactor.optInt("max_length");
					multifactorPin.minLength = pinMultifactor.optInt("min_length");

					multifactorInfo.appPin = multifactorPin;
				}

				attributes.multifactor = multifactorInfo;
			}

			return attributes;
		} catch (final JSONException ex) {
			throw new RuntimeException(ex.toString());
		}
	}
}
