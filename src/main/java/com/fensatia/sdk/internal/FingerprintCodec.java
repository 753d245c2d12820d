/*
 * Converts fingerprint data to and from JSON documents. encode first requires a protocol version
 * that supports 1.2. It then wraps the version string in a cert_fingerprint document and returns a
 * two-element Vector: 16384, then the JSON text. decode reads the nested object named by the
 * response's name field and copies its version and optional string arrays into a FingerprintData
 * on the ResponseContext. JSON errors in either direction are rethrown as RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal class used in the process of embedding fingerprints into messages.
 */
public final class FingerprintCodec extends DocumentCodec {

    /**
     * This is the minimum version required to send fingerprints
     */
    private static final ProtocolVersion VERSION = new ProtocolVersion("1.2");

    /**
     * Encodes the given {@link FingerprintData} into the fingerprint request document.
     */
    public static Vector encode(ProtocolVersion v, FingerprintData f) throws UnsupportedVersionException {
        if (v.supports(VERSION)) {

            try {
                JSONObject p = new JSONObject();
                // Only the version goes into the request; f.entries is not written.
                p.put("version", f.version);

                JSONObject c = JsonDocuments.build("cert_fingerprint", v.toString(),
                        "cert_fingerprint", p);

                Vector ret = new Vector();
                ret.addElement(16384);
                ret.addElement(c.toString());
                return ret;
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
        } else {
            throw new UnsupportedVersionException();
        }
    }

    /**
     * Extracts the fingerprint document from the provided JSON response
     * and embeds it into the provided {@link ResponseContext}.
     */
    public static void decode(ResponseContext c, java.lang.String fp) {
        try {
            // Text that isDocument rejects is skipped, so the context's fingerprint is left
            // unchanged.
            if (JsonDocuments.isDocument(fp)) {
                FingerprintData fs = new FingerprintData();
                JSONObject fjs = new JSONObject(fp);
                // The name field holds the key of the nested object, so {"name":"x","x":{...}}
                // reads the object under x. A missing key throws JSONException, which is rethrown
                // unchecked.
                java.lang.String key = fjs.getString("name");

                // fingerprint version
                JSONObject fvjs = fjs.getJSONObject(key);
                fs.version = fvjs.getString("version");

                // fingerprint content
                JSONObject fivjs = fvjs.optJSONObject("fingerprint");
                // Without a fingerprint object, entries keeps whatever value FingerprintData gives
                // it by default.
                if (fivjs != null) {
                    Map<java.lang.String, Set<java.lang.String>> fh = new HashMap<>();
                    for (Iterator<java.lang.String> it = fivjs.keys(); it.hasNext();) {
                        java.lang.String dk = it.next();
                        JSONArray a = fivjs.getJSONArray(dk);

                        // Each array becomes a set, so duplicate strings collapse: ["a","a","b"]
                        // gives {a, b}.
                        Set<java.lang.String> tfh = new HashSet<>();
                        for (int i = 0; i < a.length(); i++) {
                            tfh.add(a.getString(i));
                        }
                        fh.put(dk, tfh);
                    }

                    fs.entries = fh;
                }
                c.setFingerprint(fs);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
