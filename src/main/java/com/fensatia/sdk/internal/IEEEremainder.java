/*
 * Builds a push-details request: the data's three fields go into a JSON object under push_type,
 * push and app_id. authenticateWithMessage wraps that object, and the method returns a two-element
 * Vector of 13568 and the request text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class IEEEremainder extends setLayerType {
    public static Vector getDrawableState(write data) {
        try {
            final JSONObject push = new JSONObject();
            push.put("push_type", data.Notify);
            push.put("push", data.getDrawableState);
            push.put("app_id", data.currentThreadTimeMillis);
            final JSONObject req = authenticateWithMessage.getDrawableState("push_details", "1", "data", push);
            final Vector v = new Vector();
            v.addElement(13568);
            v.addElement(req.toString());
            return v;
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked, keeping only its text.
            throw new RuntimeException(e.toString());
        }
    }
}
