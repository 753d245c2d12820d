/*
 * Carries the outcome of the bank redirect between activities in an extraResponse string extra,
 * holding either the literal cancelled or a JSON object with a requestCancelled boolean.
 */
package com.obledor.android.core.utils.openBanking.externalRequests.objects;

import android.content.Intent;
import android.net.Uri;

import com.obledor.android.core.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectToBankResponse {
    public boolean requestCancelled;

    /**
     * Returns null when the intent is null or lacks the extra, or when the JSON does not parse or
     * has no boolean requestCancelled; for example, {"requestCancelled":false} gives a
     * non-cancelled response.
     */
    public static ConnectToBankResponse fromIntent(Intent responseIntent) {
        ConnectToBankResponse response = null;
        if(responseIntent != null && responseIntent.hasExtra("extraResponse")){
            if(responseIntent.getStringExtra("extraResponse").equals("cancelled")){
                response = new ConnectToBankResponse();
                response.requestCancelled = true;
            }else {
                String responseData = responseIntent.getStringExtra("extraResponse");

                try {
                    JSONObject jsonObject = new JSONObject(responseData);

                    ConnectToBankResponse parsed = new ConnectToBankResponse();
                    parsed.requestCancelled = jsonObject.getBoolean("requestCancelled");
                    response = parsed;

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    public boolean isRequestCancelled() {
        return requestCancelled;
    }

    /**
     * The JSON is always written with requestCancelled false, so fromIntent on this intent gives a
     * non-cancelled response.
     */
    public Intent toIntent(Uri uriData) {
        Intent intent = new Intent();
        JSONObject jsonObject = new JSONObject();
        JSONUtils.jsonPut(jsonObject, "requestCancelled", Boolean.FALSE);
        intent.putExtra("extraResponse", jsonObject.toString());
        return intent;
    }
}
