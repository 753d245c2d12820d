/*
 * Converts between a JSON service list and TDataCallback objects. parse reads a "services" array
 * into ServiceInfo entries and passes the result to the callback. toVector builds the outgoing
 * request and keeps only each service's id and version. Both methods rethrow JSONException as a
 * RuntimeException carrying its text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceListParser extends JsonHelper
{
    public static void parse(final ServiceCallback serviceCallback, final java.lang.String s) {
        try {
            final JSONObject object = JsonHelper.parseObject(s);
            // When parseObject returns null, the callback is not invoked at all.
            if (object == null) {
                return;
            }
            final TDataCallback tDataCallback = new TDataCallback();
            // A missing "services" key or missing required field throws JSONException, which
            // becomes a RuntimeException before any callback.
            final JSONArray array = object.getJSONArray("services");
            final ServiceInfo[] services = new ServiceInfo[array.length()];
            for (int i = 0; i < array.length(); ++i) {
                final JSONObject object2 = array.getJSONObject(i);
                services[i] = new ServiceInfo();
                services[i].id = object2.getString("id");
                services[i].version = object2.getString("version");
                // The info block is optional. Without it, name, hostname, port and protocol
                // version keep whatever a new ServiceInfo holds.
                if (object2.has("info")) {
                    final JSONObject object3 = object2.getJSONObject("info");
                    services[i].name = object3.getString("name");
                    services[i].hostname = object3.getString("hostname");
                    services[i].port = object3.getInt("port");
                    services[i].protocolVersion = object3.getInt("esocket_protocol_version");
                }
            }
            tDataCallback.services = services;
            // The callback runs once, on the calling thread, after every entry has been parsed.
            serviceCallback.onResult(tDataCallback);
        }
        catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }
    
    public static Vector toVector(final TDataCallback tDataCallback) {
        try {
            final JSONObject object = new JSONObject();
            final JSONArray array = new JSONArray();
            // Only id and version are written, so any info fields are dropped. A null services
            // array throws a NullPointerException, which is not caught here.
            for (int i = 0; i < tDataCallback.services.length; ++i) {
                final JSONObject object2 = new JSONObject();
                object2.put("id", tDataCallback.services[i].id);
                object2.put("version", tDataCallback.services[i].version);
                array.put(object2);
            }
            object.put("services", array);
            // RequestBuilder wraps the services object into the request JSON, together with the
            // "registered_services_status" name and the other fixed strings.
            final JSONObject buildRequest = RequestBuilder.buildRequest("registered_services_status", "1", "data", object);
            final Vector vector = new Vector();
            // The vector holds two elements in fixed order: the autoboxed integer 13568, then the
            // request JSON as a string.
            vector.addElement(13568);
            vector.addElement(buildRequest.toString());
            return vector;
        }
        catch (JSONException ex) {
            throw new RuntimeException(ex.toString());
        }
    }
}
