/*
 * Converts ServiceInfo to and from JSON. buildRequest wraps the id in a "service_info" version "1"
 * envelope. It returns a two-element Vector that holds an integer code and then the envelope text.
 * parseResponse fills a new ServiceInfo from a top-level object and its nested "info" object, then
 * passes the result to the callback.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceInfoCodec extends JsonCodec
{

    public static Vector buildRequest(ServiceInfo serviceinfo)
    {
        Vector vector;
        try
        {
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("id", serviceinfo.id);
            jsonobject = JsonEnvelope.create("service_info", "1", "data", jsonobject);
            vector = new Vector();
            // Element 0 is the integer code and element 1 is the serialized envelope, so these two
            // addElement calls must stay in this order.
            vector.addElement(Integer.valueOf(13568));
            vector.addElement(jsonobject.toString());
        }
        catch (JSONException jsonexception)
        {
            // The checked JSONException becomes an unchecked exception that carries only its text,
            // not the exception itself as a cause.
            throw new RuntimeException(jsonexception.toString());
        }
        return vector;
    }

    public static void parseResponse(ServiceInfoCallback callback, String s)
    {
        try
        {
            JSONObject jsonobject = JsonCodec.parse(s);
            // If parsing returns null, the callback is skipped and the caller gets no notice.
            if (jsonobject != null)
            {
                ServiceInfo serviceinfo = new ServiceInfo();
                serviceinfo.id = jsonobject.getString("id");
                serviceinfo.version = jsonobject.getString("version");
                // Any missing key or wrong type throws before onServiceInfo runs, so the callback
                // never receives a partly filled ServiceInfo.
                JSONObject info = jsonobject.getJSONObject("info");
                serviceinfo.name = info.getString("name");
                serviceinfo.hostname = info.getString("hostname");
                serviceinfo.port = info.getInt("port");
                serviceinfo.esocketProtocolVersion = info.getInt("esocket_protocol_version");
                callback.onServiceInfo(serviceinfo);
            }
            return;
        }
        catch (JSONException jsonexception)
        {
            throw new RuntimeException(jsonexception.toString());
        }
    }

    public ServiceInfoCodec()
    {
    }
}
