/*
 * Builds trust token request documents and reads trust token responses. requestToken adds a scope
 * only when it is not the default, and a non-default scope needs a version that supports 1.9. It
 * returns a two-element Vector: 16384, then the JSON text. parseToken stores a TrustToken on the
 * ResponseContext when the response is a document. Otherwise it parses the response as an error
 * and stores that instead. JSON errors are rethrown as RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used in the process of embedding a trust token into messages.
 * 
 */
public final class TokenCodec extends DocumentCodec {

    private static final ProtocolVersion TOKEN_VERSION = new ProtocolVersion("1.9");

    /**
     * Extracts the trust token from the provided JSON response.
     */
    public static void parseToken(ResponseContext c, java.lang.String jsonResp) {
        try {
            if (JsonDocuments.isDocument(jsonResp)) {
                JSONObject json = new JSONObject(jsonResp);
                // The name field holds the key of the nested object, so
                // {"name":"t","t":{"token":...}} reads the object under t.
                java.lang.String key = json.getString("name");
                JSONObject value = json.getJSONObject(key);
                TrustToken tr = new TrustToken();
                tr.token = value.getString("token");
                // optString does not throw when scope is absent, unlike getString for the required
                // token.
                tr.scope = value.optString("scope");

                c.setTrustToken(tr);
            } else {
                ResponseError bpe = new ResponseError();
                DocumentCodec.parseError(jsonResp, bpe);
                c.setError(bpe);
            }


        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Builds the trust token request document.
     */
    public static Vector requestToken(ProtocolVersion v, java.lang.String scope) throws UnsupportedVersionException {
        JSONObject p = new JSONObject();

        try {
            // A default scope is left out of the payload, so any version can request a
            // default-scope token. A non-default scope under a version that does not support 1.9
            // throws UnsupportedVersionException.
            if (!Scopes.isDefault(scope)) {

                if (v.supports(TOKEN_VERSION)) {
                    p.put("scope", scope);
                } else {
                    throw new UnsupportedVersionException();
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }

        JSONObject c = JsonDocuments.build("trust_token", v.toString(),
                "trust_token", p);
        Vector pair = new Vector();
        pair.addElement(16384);
        pair.addElement(c.toString());
        return pair;
    }
}
