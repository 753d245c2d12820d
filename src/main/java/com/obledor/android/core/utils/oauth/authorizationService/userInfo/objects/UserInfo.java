/*
 * Parses a user-info response body into a JSONObject once, at construction, and exposes string
 * claims from it through one getter per key. If parsing fails the stored object is null, and every
 * getter then returns null instead of throwing.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects;

import com.obledor.android.core.utils.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    /**
     * Null when the constructor's input was not a JSON object; every getter checks for this before
     * reading.
     */
    public final JSONObject json;

    public UserInfo(String data){
        JSONObject json;
        try {
            // Only a top-level object is accepted, so input such as "[1]" or "not json" fails here
            // and leaves the field null.
            json = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        this.json = json;
    }

    public String getAmr() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"amr") : null;
    }

    public String getAuthTime() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"auth_time") : null;
    }

    public String getAuthType() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"auth_type") : null;
    }

    public String getClientChannel() {
        // Keys are matched case-sensitively, so "client_Channel" and "client_UserType" must appear
        // with exactly this casing in the response.
        return this.json != null ? JSONUtils.jsonGetString(this.json,"client_Channel") : null;
    }

    public String getClientUserType() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"client_UserType") : null;
    }

    public String getContactId() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"contactId") : null;
    }

    public String getCorpId() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"corpId") : null;
    }

    public String getEmail() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"email") : null;
    }

    public String getIDP() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"idp") : null;
    }

    public String getSUB() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"sub") : null;
    }

    public String getUserAlias() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"alias") : null;
    }

    public String getUserName() {
        return this.json != null ? JSONUtils.jsonGetString(this.json,"name") : null;
    }
}
