/*
 * Serializes device details into a handshake message and reads an authentication count from a
 * reply body, turning any JSON error into a RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallToAction extends MessageCodec {
    /**
     * Returns a two-element Vector: a fixed integer followed by the wrapped handshake JSON as a
     * string.
     */
    public static Vector buildHandshake(DeviceInfo info) {
        java.lang.String accessPoint;
        try {
            JSONObject json = new JSONObject();
            json.put("version", info.version);
            json.put("app_type", info.appType);
            json.put("os_privilege", info.osPrivilege);
            json.put("os_version", info.osVersion);
            json.put("os_type", info.osType);
            json.put("device_language", info.deviceLanguage);
            json.put("device_make", info.deviceMake);
            json.put("device_model", info.deviceModel);
            json.put("application_version", info.applicationVersion);
            json.put("application_name", info.applicationName);
            json.put("application_package", info.applicationPackage);
            json.put("application_build", info.applicationBuild);
            json.put("provider_id", info.providerId);
            json.put("os_privilege_context", info.osPrivilegeContext);
            json.put("biometric_enrolment_status", info.biometricEnrolmentStatus);
            json.put("app_attestation_capability", info.appAttestationCapability);
            java.lang.String infoAccessPoint = info.accessPoint;
            // A null access point becomes an empty string because org.json's put removes the key
            // for a null value, so access_point is always present in the handshake.
            if (infoAccessPoint == null) {
                accessPoint = "";
            } else {
                accessPoint = infoAccessPoint;
            }
            json.put("access_point", accessPoint);
            JSONObject message = MessageEnvelope.wrap("handshake", "1", "data", json);
            Vector vector = new Vector();
            vector.addElement(13568);
            vector.addElement(message.toString());
            return vector;
        } catch (JSONException e) {
            // Only the exception text survives; the JSONException is not attached as the cause.
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * When MessageCodec.parse gives a non-null object, reads auth_count and then calls
     * listener.onUpdated; a missing auth_count throws before the listener is called, and a null
     * parse result does nothing.
     */
    public static void readAuthCount(UpdateListener listener, java.lang.String body) {
        try {
            JSONObject json = MessageCodec.parse(body);
            if (json != null) {
                AuthCounter counter = new AuthCounter();
                counter.count = json.getInt("auth_count");
                listener.onUpdated();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
