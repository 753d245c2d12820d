/*
 * Turns a two-level JSON object into nested string maps, where each top-level key maps to an
 * object whose members are read as strings.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapParser extends HelperBase {
    public static Map<java.lang.String, Map<java.lang.String, java.lang.String>> parseNestedMap(JSONObject jSONObject) throws JSONException {
        HashMap hashMap = new HashMap();
        // A null input gives an empty map rather than an error.
        if (jSONObject == null) {
            return hashMap;
        }
        Iterator<java.lang.String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            java.lang.String next = keys.next();
            // getJSONObject throws JSONException when a top-level member is not an object, so the
            // whole parse fails instead of skipping that member.
            JSONObject jSONObject2 = jSONObject.getJSONObject(next);
            Iterator<java.lang.String> keys2 = jSONObject2.keys();
            HashMap hashMap2 = new HashMap();
            while (keys2.hasNext()) {
                java.lang.String next2 = keys2.next();
                hashMap2.put(next2, jSONObject2.getString(next2));
            }
            hashMap.put(next, hashMap2);
        }
        return hashMap;
    }
}
