/*
 * Puts a FeatureUsage's name and result into a JSON object and wraps it with
 * MessageEnvelope.create under the labels "feature_usage", "1.0" and "data". It returns a
 * two-element Vector: an Integer header, then the envelope's JSON text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureUsageRequest extends FeatureRequestBase {    public static Vector<java.lang.Object> featureUsage(FeatureUsage result) {
        try {

            JSONObject featureUsageObject = new JSONObject();
                featureUsageObject.put("feature_name", result.featureName);
                featureUsageObject.put("feature_result", result.featureResult);

            JSONObject message = MessageEnvelope.create(
                    "feature_usage",
                    "1.0",
                    "data",
                    featureUsageObject);

            Vector<java.lang.Object> wireObject = new Vector<>();

            // The Integer-first layout matches what ValueWriter.writeTaggedVector reads from
            // element 0 and writes as a 16-bit header; 13568 fits in a short.
            wireObject.addElement(13568);

            wireObject.addElement(message.toString());

            return wireObject;

        } catch (JSONException e) {

            // JSON failures become unchecked and carry only the original exception's text, not the
            // exception as a cause.
            throw new RuntimeException(e.toString());
        }
    }
}
