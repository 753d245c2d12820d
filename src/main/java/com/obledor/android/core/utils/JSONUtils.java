/*
 * Builds the app's Gson instance and wraps org.json reads and writes. JSONException is printed
 * rather than thrown, and null keys or values are skipped instead of being written.
 */
package com.obledor.android.core.utils;

import com.obledor.android.core.model.database.CurrencyPatterns;
import com.obledor.android.core.model.database.DateAndTimePatterns;
import com.obledor.android.core.model.database.NumberPatterns;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * A Java field fooBar maps to the JSON key foo_bar. Date goes through DateDeserializer, and
     * the three pattern classes use their singleton adapters. Each call builds a new Gson.
     */
    public static Gson gsonConstructor() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
        gsonBuilder.registerTypeAdapter(DateAndTimePatterns.class, DateAndTimePatterns.getSingleton());
        gsonBuilder.registerTypeAdapter(CurrencyPatterns.class, CurrencyPatterns.getSingleton());
        gsonBuilder.registerTypeAdapter(NumberPatterns.class, NumberPatterns.getSingleton());
        return gsonBuilder.create();
    }

    public static String jsonGetString(JSONObject jaux, String index) {
        // Returns null when the key is null or absent, or when its value cannot be read as a
        // string.
        if ((index != null) && (jaux.has(index))) {
            try {
                return jaux.getString(index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    public static void jsonPut(JSONObject jaux, String index, Boolean value) {
        // A null key or value skips the write, so any existing entry under that key stays as it
        // was.
        if ((index != null) && (value != null)) {

            try {
                jaux.put(index, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void jsonPut(JSONObject jaux, String index, Integer value) {
        if ((index != null) && (value != null)) {

            try {
                jaux.put(index, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void jsonPut(JSONObject jaux, String index, String value) {
        if ((index != null) && (value != null)) {

            try {
                jaux.put(index, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
