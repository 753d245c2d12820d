/*
 * Builds and reads context-answer messages. buildAnswer rejects versions that do not support 1.4,
 * puts the request's context id into a JSON payload and, when the result code is 0, adds signed
 * tokens made from the request's result maps. It wraps the payload with Messages.create and
 * returns it in a two-element Vector. handleAnswer checks whether a reply succeeded, reads the
 * context id from the reply's named payload, and then calls the success or failure callback. JSON
 * and signing errors surface as RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContextAnswers extends ResponseHandler {

    /**
     * Version thresholds. Only their supports checks decide which message layout buildAnswer
     * writes.
     */
    private static final OtpListener VERSION_1_4 = new OtpListener("1.4");
    private static final OtpListener VERSION_1_6 = new OtpListener("1.6");

    public static Vector buildAnswer(final OtpListener version, final ContextRequest request, final AnswerDetails details) throws UnsupportedVersionException {
        // This check runs outside the try block, so UnsupportedVersionException reaches the caller
        // rather than being wrapped.
        if (!version.supports(ContextAnswers.VERSION_1_4)) {
            throw new UnsupportedVersionException();
        }

        try {
            final JSONObject jsonObject = new JSONObject();

            jsonObject.put("context_id", request.contextId);

            // Signed data is attached only for result code 0. Any other code sends just context_id
            // plus the details handed to Messages.create.
            if (details.resultCode == 0) {
                // putOpt skips a key whose token is null, which happens when that result map is
                // null or empty. So a 1.6 answer can carry one token, both tokens or neither.
                if (version.supports(ContextAnswers.VERSION_1_6)) {
                    jsonObject.putOpt("signed_data_handset", ContextAnswers.buildSignedData(request, request.handsetResults));
                    jsonObject.putOpt("signed_data_sg", ContextAnswers.buildSignedData(request, request.sgResults));
                } else {
                    // Older versions send only the handset results. With org.json, putting a null
                    // value removes the key, so an empty map leaves signed_data out.
                    jsonObject.put("signed_data", ContextAnswers.buildSignedData(request, request.handsetResults));
                }
            }

            final JSONObject message = Messages.create("context_answer", version.toString(), "context_answer", jsonObject, details);

            // The Vector holds the integer 16384 first and the serialized message second, in that
            // order.
            final Vector vector = new Vector<>();
            vector.addElement(16384);
            vector.addElement(message.toString());
            return vector;

        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void handleAnswer(final AnswerCallback callback, final java.lang.String json) {
        try {
            if (Messages.isSuccess(json)) {
                final JSONObject jsonObject = new JSONObject(json);
                // The payload sits under the key given by the reply's own "name" field. For
                // example, name "context_answer" means the object at "context_answer" is read.
                final JSONObject jsonObject2 = jsonObject.getJSONObject(jsonObject.getString("name"));

                new AnswerContext().contextId = jsonObject2.getString("context_id");
                callback.onSuccess();

            } else {

                // The raw reply goes to handleFailure before the callback's onFailure runs.
                handleFailure(json);

                callback.onFailure();
            }
        } catch (final JSONException e) {
            // Only the exception's text is kept; the JSONException is not attached as a cause.
            throw new RuntimeException(e.toString());
        }
    }

    // Builds a signed "header.body.signature" token; each part is encoded with dots removed.
    private static java.lang.String buildSignedData(final ContextRequest request, final Map<java.lang.String, ContextRequest.Result> map) throws JSONException {
        final JSONObject results = new JSONObject();

        if (map != null) {
            for (final java.lang.String key : map.keySet()) {
                final ContextRequest.Result result = map.get(key);

                final JSONObject jsonObject = new JSONObject();
                // An empty data map leaves out "result", while "status" is always written. putOpt
                // drops a null status message.
                if (!result.data.isEmpty()) {
                    jsonObject.put("result", new JSONObject(result.data));
                }

                final JSONObject status = new JSONObject();
                status.put("code", result.status.code);
                status.putOpt("message", result.status.message);

                jsonObject.put("status", status);

                results.put(key, jsonObject);
            }
        }

        // Returning null lets buildAnswer leave the field out instead of signing an empty results
        // object.
        if (results.length() == 0) {
            return null;
        }

        // The header is a copy of request.header with "kid" set to the subject id.
        final JSONObject jwsHeader = new JSONObject(request.header);
        jwsHeader.put("kid", request.subjectId);
        final java.lang.String encodedHeader = TextUtil.replace(Base64Codec.encode(jwsHeader.toString().getBytes()), ".", "");

        final JSONObject jwsBody = new JSONObject();
        jwsBody.put("context_id", request.contextId);
        jwsBody.put("subject_id", request.subjectId);
        jwsBody.put("tsg_timestamp", request.tsgTimestamp);
        jwsBody.put("sdk_timestamp", request.sdkTimestamp);
        jwsBody.put("results", results);
        final java.lang.String encodedBody = TextUtil.replace(Base64Codec.encode(jwsBody.toString().getBytes()), ".", "");

        try {
            // The signer receives the bytes of "encodedHeader.encodedBody". Those same two parts
            // plus the encoded signature form the returned token.
            final java.lang.String encodedSignature = TextUtil.replace(Base64Codec.encode(request.signer.sign((encodedHeader.concat(".").concat(encodedBody)).getBytes())), ".", "");
            return encodedHeader.concat(".").concat(encodedBody).concat(".").concat(encodedSignature);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
