/*
 * Turns a JSON service reply into a ConnectionContext and hands it to the callback; the callback
 * is not called when parseJson yields null.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceResponseParser extends JsonResponseParser {

    public static void parse(ConnectionContextCallback callback, String message) {
        try {
            JSONObject httpResponse = JsonResponseParser.parseJson(message);

            if (httpResponse != null) {
                ConnectionContext sdkResponse = new ConnectionContext();
                // getString throws when service_id or auth_id is missing, which ends in the
                // RuntimeException below.
                sdkResponse.responseCode = httpResponse.getString("service_id");
                sdkResponse.responseMessage = httpResponse.getString("auth_id");
                // optString gives an empty string when the payload is absent, so this key is
                // optional.
                sdkResponse.payload = httpResponse.optString("encrypted_payload");

                callback.onConnectionContext(sdkResponse);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
