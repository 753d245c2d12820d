/*
 * Turns certificate-store data into outgoing JSON requests and reads the matching responses back.
 * store refuses a peer whose version does not support "1.2", sends the certificate id and alias
 * through MessageSupport.sendRequest, and returns the response wrapped in a Vector. load parses a
 * response string and then signals the callback. Both methods convert a JSONException into an
 * unchecked RuntimeException that carries only the exception text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateStore extends BaseCommand {
    private static final VersionedListener REQUIRED_VERSION = new VersionedListener("1.2");

    public static void load(ResultCallback resultCallback, java.lang.String str) {
        try {
            if (MessageSupport.isResponse(str)) {
                CertificateInfo certificateInfo = new CertificateInfo();
                JSONObject jSONObject = new JSONObject(str);
                // The payload sits under a key named by the "name" field, so
                // {"name":"x","x":{...}} reads its fields from the "x" object; a missing key
                // throws JSONException.
                JSONObject jSONObject2 = jSONObject.getJSONObject(jSONObject.getString("name"));
                certificateInfo.storeCertificateId = jSONObject2.getString("store_certificate_id");
                certificateInfo.alias = jSONObject2.getString("alias");
                // This runs only for strings that MessageSupport.isResponse accepts; any other
                // input returns without calling the callback.
                resultCallback.execute();
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector store(VersionedListener versionedListener, CertificateInfo certificateInfo, RequestContext requestContext) throws UnsupportedVersionException {
        if (!versionedListener.supports(REQUIRED_VERSION)) {
            throw new UnsupportedVersionException();
        }
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("store_certificate_id", certificateInfo.storeCertificateId);
            jSONObject.put("alias", certificateInfo.alias);
            JSONObject sendRequest = MessageSupport.sendRequest("store_certificate_status", versionedListener.toString(), "store_certificate_status", jSONObject, requestContext);
            Vector vector = new Vector();
            // Element 0 is the autoboxed Integer 16384 and element 1 is the response JSON as text;
            // callers read both by position.
            vector.addElement(16384);
            vector.addElement(sendRequest.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
