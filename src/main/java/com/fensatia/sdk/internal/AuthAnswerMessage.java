/*
 * Builds the auth_answer request and reads its reply. createRequest gathers the answer's text
 * fields, PIN, subject reply and any fingerprint, app multifactor or app PIN results into
 * auth_attributes. It wraps these with the template's data in a JWT whose header carries the key
 * id, signs it, and passes the details to MessageUtil.buildRequest. buildFingerprintResult and
 * signJwt produce the signed pieces, and handleResponse sends the reply to the callback's success
 * or failure method.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthAnswerMessage extends BaseMessage {
    private static final OtpListener VERSION = new OtpListener("1.0");

    /**
     * Builds the android_fingerprint result. A cancelled answer gives failure code 2 with no
     * signature, and a signing exception gives failure code 1 with its message. Otherwise it gives
     * success code 0 plus a JWT over auth_id and classifier, signed by the fingerprint answer's
     * own signer.
     */
    private static JSONObject buildFingerprintResult(java.lang.String keyId, java.lang.String authId, AuthAnswer.FingerprintAnswer fingerprintSignature) throws JSONException {
        JSONObject signatureHeader = new JSONObject();
        signatureHeader.put("alg", "RS256");
        signatureHeader.put("kid", keyId);
        // Dots are stripped from each encoded segment so the only dots in a finished token are the
        // two separators signJwt adds.
        java.lang.String signatureHeaderEncoded = TextUtil.replace(ByteEncoder.encode(signatureHeader.toString().getBytes()), ".", "");

        JSONObject signaturePayload = new JSONObject();
        signaturePayload.put("auth_id", authId);
        signaturePayload.put("classifier", fingerprintSignature.classifier);
        java.lang.String signaturePayloadEncoded = TextUtil.replace(ByteEncoder.encode(signaturePayload.toString().getBytes()), ".", "");

        JSONObject certificateIdentifierJson = new JSONObject();
        certificateIdentifierJson.put("dalsalio_popup_suppressed", fingerprintSignature.popupSuppressed);

        // Returning here means the signer is never invoked for a cancelled answer.
        if (fingerprintSignature.cancelled) {
            certificateIdentifierJson.put("result", "failure");
            certificateIdentifierJson.put("code", 2);
            certificateIdentifierJson.put("message", "Cancelled");
            return certificateIdentifierJson;
        }

        try {
            certificateIdentifierJson.put("signed_data", signJwt(signatureHeaderEncoded, signaturePayloadEncoded, fingerprintSignature.signer));
            certificateIdentifierJson.put("result", "success");
            certificateIdentifierJson.put("code", 0);
        } catch (Exception e) {
            certificateIdentifierJson.put("result", "failure");
            certificateIdentifierJson.put("code", 1);
            certificateIdentifierJson.put("message", e.getMessage());
        }

        return certificateIdentifierJson;
    }

    /**
     * Signs the bytes of header + "." + data and appends the encoded, dot-stripped signature, so
     * header "H", data "D" and signature segment "S" give "H.D.S". Exceptions from sign propagate
     * to the caller.
     */
    private static java.lang.String signJwt(java.lang.String header, java.lang.String data, TDataListener keyStore) throws Exception {
        java.lang.String signature = TextUtil.replace(ByteEncoder.encode(keyStore.sign((header + "." + data).getBytes())), ".", "");
        return header + "." + data + "." + signature;
    }

    /**
     * Unless mContext.status is 0, the details hold only auth_id and nothing is signed. Any
     * exception, JSON or signing, is rethrown wrapped in a RuntimeException. The returned Vector
     * holds 16384 followed by the request JSON text.
     */
    public static Vector createRequest(OtpListener otp, AuthAnswer signupCode, RequestContext mContext) {
        try {
            JSONObject detailsJson = new JSONObject();
            detailsJson.put("auth_id", signupCode.authId);
            if (mContext.status == 0) {
                JSONArray textFieldArray = new JSONArray();
                for (int i = 0; i < signupCode.textFields.length; i++) {
                    textFieldArray.put(signupCode.textFields[i]);
                }

                JSONObject authAttributesJson = new JSONObject();
                byte[] pinData = signupCode.pin;
                // A null or empty PIN leaves the pin key out entirely.
                if (pinData != null && pinData.length != 0) {
                    authAttributesJson.put("pin", TextUtil.replace(ByteEncoder.encode(pinData), ".", ""));
                }

                authAttributesJson.put("subject_reply", signupCode.subjectReply);
                authAttributesJson.put("text_fields", textFieldArray);

                JSONObject multifactorJson = new JSONObject();

                if (signupCode.fingerprintAnswer != null) {
                    TDataListener keyStore = signupCode.fingerprintAnswer.signer;

                    // Certificates are published only when a signer exists, but the fingerprint
                    // result is built either way. With a null signer and no cancellation, signing
                    // throws and is reported as failure code 1.
                    if (keyStore != null) {
                        JSONObject certificateDetailsJson = new JSONObject();
                        java.lang.String[] certificateDetails = keyStore.getCertificates();

                        JSONArray certificateDetailsArray = new JSONArray();
                        for (java.lang.String detail : certificateDetails) {
                            certificateDetailsArray.put(detail);
                        }
                        certificateDetailsJson.put("certificates", certificateDetailsArray);

                        JSONObject androidFingerprintDetailsJson = new JSONObject();
                        androidFingerprintDetailsJson.put("android_fingerprint", certificateDetailsJson);
                        detailsJson.put("multifactor_context", androidFingerprintDetailsJson);
                    }

                    multifactorJson.put("android_fingerprint", buildFingerprintResult(
                            signupCode.keyId, signupCode.authId, signupCode.fingerprintAnswer));
                }

                if (signupCode.appMultifactorAnswer != null) {
                    JSONObject appMultifactorObject = new JSONObject();
                    // putOpt leaves response out when it is null, while result is always written.
                    appMultifactorObject.putOpt("response", signupCode.appMultifactorAnswer.response);
                    appMultifactorObject.put("result", signupCode.appMultifactorAnswer.result);
                    multifactorJson.put("app_multifactor", appMultifactorObject);
                }

                AuthAnswer.AppPinAnswer appPIN = signupCode.appPinAnswer;

                if (appPIN != null) {
                    // If the fingerprint branch already set multifactor_context, this put
                    // overwrites it.
                    if (appPIN.encryptedAppPin != null) {
                        JSONObject body = new JSONObject();
                        body.put("encrypted_app_pin", signupCode.appPinAnswer.encryptedAppPin);
                        JSONObject multifactorContextObject = new JSONObject();
                        multifactorContextObject.put("app_pin", body);
                        detailsJson.put("multifactor_context", multifactorContextObject);
                    }
                    appPIN = signupCode.appPinAnswer;

                    JSONObject appPINObject = new JSONObject();
                    // Unlike the fingerprint case, a non-cancelled app PIN is reported as success
                    // code 0 with no signing step.
                    if (appPIN.cancelled) {
                        appPINObject.put("result", "failure");
                        appPINObject.put("code", 2);
                        appPINObject.put("message", "Cancelled");
                    } else {
                        appPINObject.put("result", "success");
                        appPINObject.put("code", 0);
                    }

                    appPINObject.put("dalsalio_popup_suppressed", appPIN.popupSuppressed);
                    multifactorJson.put("app_pin", appPINObject);
                }

                // The multifactor key appears only if at least one of the three answers exists, so
                // an empty object is never sent.
                if (signupCode.appMultifactorAnswer != null || signupCode.fingerprintAnswer != null || signupCode.appPinAnswer != null) {
                    authAttributesJson.put("multifactor", multifactorJson);
                }

                JSONObject answerJson = new JSONObject();
                answerJson.put("auth_attributes", authAttributesJson);

                // The template must be JSON with a jwt_header object and a data entry; a missing
                // one raises JSONException, which surfaces as a RuntimeException.
                JSONObject jwtTemplate = new JSONObject(signupCode.jwtTemplate);
                JSONObject jwtHeader = jwtTemplate.getJSONObject("jwt_header");
                // Any kid already in the template header is replaced by the answer's key id.
                jwtHeader.put("kid", signupCode.keyId);
                java.lang.String jwtHeaderEncoded = TextUtil.replace(ByteEncoder.encode(jwtHeader.toString().getBytes()), ".", "");

                JSONObject jwtPayload = new JSONObject();
                jwtPayload.put("data", jwtTemplate.get("data"));
                jwtPayload.put("answer", answerJson);
                java.lang.String jwtPayloadEncoded = TextUtil.replace(ByteEncoder.encode(jwtPayload.toString().getBytes()), ".", "");
                // The outer token is signed with signupCode.signer, separate from the fingerprint
                // answer's signer.
                detailsJson.put("signed_data", signJwt(jwtHeaderEncoded, jwtPayloadEncoded, signupCode.signer));
            }

            JSONObject reqJson = MessageUtil.buildRequest("auth_answer", otp.toString(), "auth_answer", detailsJson, mContext);
            Vector<Object> vector = new Vector<>();
            vector.addElement(16384);
            vector.addElement(reqJson.toString());
            return vector;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * On success the reply names its body object, so {"name":"x","x":{"auth_id":"a1"}} yields an
     * EmCert with authId "a1". Otherwise checkFailure runs on the reply before onFailure is
     * called.
     */
    public static void handleResponse(AuthQueryCallback dalsalioBus, java.lang.String req) {
        try {
            if (MessageUtil.isSuccessResponse(req)) {
                JSONObject jsonObject = new JSONObject(req);
                JSONObject authQueryJson = jsonObject.getJSONObject(jsonObject.getString("name"));
                EmCert authQuery = new EmCert();
                authQuery.authId = authQueryJson.getString("auth_id");
                dalsalioBus.onAuthQuery(authQuery);
                return;
            }
            BaseMessage.checkFailure(req);
            dalsalioBus.onFailure();
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
