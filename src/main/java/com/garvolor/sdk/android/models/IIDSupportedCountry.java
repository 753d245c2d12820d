package com.garvolor.sdk.android.models;

import androidx.annotation.Keep;

import org.json.JSONObject;

/**
 * A country whose documents the SDK can scan, from the document configuration's issue countries.
 */
@Keep
public class IIDSupportedCountry {

    public final String code;
    public final String name;

    public IIDSupportedCountry(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static IIDSupportedCountry fromJson(JSONObject json) {
        // A missing code or name key is read as an empty string rather than null.
        return new IIDSupportedCountry(json.optString("code"), json.optString("name"));
    }

}
