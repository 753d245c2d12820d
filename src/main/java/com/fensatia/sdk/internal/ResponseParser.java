/*
 * Extracts the data object from a JSON response whose receipt reports success.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser extends MessageSupport {
    public static JSONObject parseData(java.lang.String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing "receipt" or "result" key throws JSONException, which is rethrown as a
            // RuntimeException.
            if (jSONObject.getJSONObject("receipt").getString("result").equals("success")) {
                return jSONObject.getJSONObject("data");
            }
            try {
                // For a non-success receipt, the response must still carry protocol_version and
                // name strings; if both exist the method returns null, otherwise it throws.
                jSONObject.getString("protocol_version");
                jSONObject.getString("name");
                return null;
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } catch (JSONException e2) {
            throw new RuntimeException(e2.toString());
        }
    }
}
