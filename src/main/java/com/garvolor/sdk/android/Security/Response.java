/*
 * Parses a JSON reply whose fields sit under an "IdentifyResult" object into three strings, and
 * can also build a placeholder reply that carries a fresh random request ID.
 */
package com.garvolor.sdk.android.Security;

import androidx.annotation.Keep;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response data class to encapsulate the response received back
 */
@Keep
public class Response {

    /**
     * Internal tag for logging
     */
    String TAG = Response.class.getSimpleName();

    private String requestID;
    private String reference;
    private String message;

    /**
     * With a null argument every field stays null. Fields are read in order, so a missing
     * "Reference" leaves requestID set while reference and message stay null, and a missing
     * "IdentifyResult" leaves all three null.
     */
    public Response(JSONObject responseObj){
        if (responseObj == null) {
            return;
        }
        JSONObject identifyResult = null;
        try {
            identifyResult = responseObj.getJSONObject("IdentifyResult");
            this.requestID = identifyResult.getString("RequestID");
            this.reference = identifyResult.getString("Reference");
            this.message = identifyResult.getString("Message");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an empty response with a new random request ID
     */
    public static Response getEmptyResponse() {
        // Builds the same shape the constructor reads, so the result has a UUID request ID and
        // empty reference and message.
        JSONObject emptyObject = new JSONObject();
        try {
            JSONObject result = new JSONObject();
            result.put("RequestID", UUID.randomUUID().toString());
            result.put("Reference", "");
            result.put("Message", "");
            emptyObject.put("IdentifyResult", result);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Response(emptyObject);
    }

    public String getMessage() {
        return message;
    }

    public String getReference() {
        return reference;
    }

    public String getRequestID(){
        return requestID;
    }

    @Override
    public String toString(){
        return "Request ID: " + requestID + "\nReference: " + reference + "\nMessage: " + (message != null ? message : "null");
    }
}
