/*
 * Converts certificate-pin data to and from JSON messages. applyUpdate parses an incoming message
 * into a PinUpdate of added and removed pins and passes it to an UpdateHandler. buildPinMessage
 * serialises the current pins into a cert_pins message and only allows API version 1.4 or later.
 * JSON errors are rethrown as RuntimeExceptions that carry only the error text.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PinMessages extends AbstractPinMessage {
    /**
     * Lowest peer API version for which buildPinMessage will produce a message.
     */
    private static final ApiVersion requiredVersion = new ApiVersion("1.4");

    /**
     * The payload object is found under the key named by the message's own name field. Messages
     * that MessageUtil rejects are dropped silently, and a missing add or remove array leaves that
     * PinUpdate field unset by this method.
     */
    public static void applyUpdate(UpdateHandler updateHandler, String message) {
        try {
            if (MessageUtil.isValid(message)) {
                PinUpdate pinUpdate = new PinUpdate();
                JSONObject param = new JSONObject(message);
                JSONObject cmd = param.getJSONObject(param.getString("name"));
                JSONArray array = cmd.optJSONArray("add");
                if (array != null) {
                    List<PinUpdate.Pin> adds = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // Each array entry must be a JSON object; any other type fails this cast
                        // with a ClassCastException, which the catch below does not handle.
                        JSONObject pin = (JSONObject) array.get(i);
                        String hash = pin.getString("");
                        String cert = pin.getString("certificate");
                        adds.add(new PinUpdate.Pin(hash, cert));
                    }
                    pinUpdate.adds = adds;
                }
                JSONArray array2 = cmd.optJSONArray("remove");
                if (array2 != null) {
                    List<String> removes = new ArrayList<>();
                    for (int i = 0; i < array2.length(); i++) {
                        JSONObject pin = (JSONObject) array2.get(i);
                        String hash = pin.getString("");
                        removes.add(hash);
                    }
                    pinUpdate.removes = removes;
                }
                updateHandler.handle(pinUpdate);
                return;
            }
        } catch (JSONException e) {
            // Only the exception's toString text is kept; the original exception is not attached
            // as a cause.
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Returns a two-element Vector: the integer 16384 first, then the message's JSON text.
     */
    public static Vector buildPinMessage(ApiVersion apiVersion, CertificatePins certificatePins) throws UnsupportedVersionException {
        // An older version fails with UnsupportedVersionException before any JSON is built.
        if (!apiVersion.isAtLeast(requiredVersion)) {
            throw new UnsupportedVersionException();
        }
        try {
            JSONObject cmd = new JSONObject();
            JSONArray array = new JSONArray();
            for (String pin : certificatePins.pins) {
                JSONObject e = new JSONObject();
                e.put("", pin);
                array.put(e);
            }
            cmd.put("cert_list", array);
            JSONObject m = MessageUtil.buildMessage("cert_pins", apiVersion.toString(), "cert_pins", cmd);
            Vector v = new Vector();
            v.addElement(16384);
            v.addElement(m.toString());
            return v;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
