/*
 * Parses JSON responses whose "receipt" object carries result, error_code and error_message into
 * receipt objects. parseFields fills those three shared fields, and parseContext and parseAuth
 * call it before adding their own optional id. Each call parses the response string again, so a
 * missing "receipt" object or a missing shared field ends in a JSONException.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseReceipt extends ResponseParser {
    public static ContextReceipt parseContext(String response) throws JSONException {
        ContextReceipt pushRegistrationData = new ContextReceipt();
        parseFields(response, pushRegistrationData);
        JSONObject receipt = new JSONObject(response).getJSONObject("receipt");
        // context_id is optional, and when it is absent contextId is not assigned here.
        if (receipt.has("context_id")) {
            pushRegistrationData.contextId = receipt.getString("context_id");
        }
        return pushRegistrationData;
    }

    public static void parseFields(String response, Receipt statusMessage) throws JSONException {
        JSONObject receipt = new JSONObject(response).getJSONObject("receipt");
        statusMessage.result = receipt.getString("result");
        statusMessage.errorCode = receipt.getInt("error_code");
        statusMessage.errorMessage = receipt.getString("error_message");
    }

    public static AuthReceipt parseAuth(String response) throws JSONException {
        AuthReceipt auth = new AuthReceipt();
        parseFields(response, auth);
        JSONObject receipt = new JSONObject(response).getJSONObject("receipt");
        // auth_id is optional in the same way as context_id, and when it is absent authId is not
        // assigned here.
        if (receipt.has("auth_id")) {
            auth.authId = receipt.getString("auth_id");
        }
        return auth;
    }
}
