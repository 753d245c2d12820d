/*
 * Builds and reads the JSON messages of a certificate status check. parseCertificateId takes the
 * check id from an incoming operation message and then acknowledges it through the
 * MessageProcessor. checkCertificateStatus builds the outgoing request, but only for setups at
 * version 1.2 or later.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateStatusChecker extends OperationHandler {
    private static final OtpListener VERSION = new OtpListener("1.2");

    public static void parseCertificateId(MessageProcessor messageProcessor, java.lang.String message) {
        try {
            if (MessageBuilder.isOperation(message)) {
                SetupEntry setupEntry = new SetupEntry();
                JSONObject messageJo = new JSONObject(message);
                // The operation body sits under a key named by the message's own "name" field.
                JSONObject operationJo = messageJo.getJSONObject(messageJo.getString("name"));
                setupEntry.checkCertificateId = operationJo.getString("check_certificate_id");
                messageProcessor.acknowledge();
            }
        } catch (JSONException e) {
            // Only the exception's text is carried into the RuntimeException.
            throw new RuntimeException(e.toString());
        }
    }

    public static Vector checkCertificateStatus(OtpListener setup, SetupEntry setupEntry, RequestContext certificateIds) throws OperationException {
        if (!setup.isAtLeast(VERSION)) {
            throw new OperationException();
        }
        try {
            JSONObject o = new JSONObject();
            o.put("check_certificate_id", setupEntry.checkCertificateId);
            // Aliases and signed data are sent only for type 0; other types send just the check
            // id. Both arrays keep the entry order.
            if (certificateIds.type == 0) {
                JSONArray a = new JSONArray();
                for (int i = 0; i < setupEntry.aliases.length; i++) {
                    a.put(setupEntry.aliases[i]);
                }
                o.put("aliases", a);
                a = new JSONArray();
                for (int i = 0; i < setupEntry.signedData.length; i++) {
                    a.put(setupEntry.signedData[i]);
                }
                o.put("signed_data", a);
            }
            JSONObject resultJo = MessageBuilder.buildRequest("check_certificate_status", setup.toString(), "check_certificate_status", o, certificateIds);
            // Callers read the result by position: the fixed value 16384 first, then the request
            // JSON as text.
            Vector vector = new Vector();
            vector.addElement(16384);
            vector.addElement(resultJo.toString());
            return vector;
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
