/*
 * Stores an encoded SyncPayload under the "protobuf" key and passes it, with the current user's
 * toString(), to MessageEnvelope.create. It returns a raw Vector holding the Integer header 16384
 * and the envelope's JSON text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForwardSyncRequest extends SyncRequestBase {

    public static Vector forwardSync(OtpListener currentUser, SyncPayload protobuf) {
        try {

            JSONObject protobufObject = new JSONObject();
            protobufObject.put("protobuf", protobuf.encoded);

            JSONObject params = MessageEnvelope.create(
                    "forward_sync",
                    currentUser.toString(),
                    "forward_sync",
                    protobufObject);

            Vector wireObject = new Vector();

            wireObject.addElement(16384);

            wireObject.addElement(params.toString());

            return wireObject;

        } catch (JSONException e) {

            // JSON errors are rethrown as EncodingException with the message text only.
            throw new EncodingException(e.toString());
        }
    }
}
