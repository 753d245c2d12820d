/*
 * Builds and reads JSON-RPC messages for certificate creation. generate refuses protocol versions
 * below 1.2, fills the request params from a CsrRequest and the options, and returns the
 * serialized call with a fixed integer in a two-element Vector. parseResponse checks the reply
 * with JsonRpc.isValid, reads the nested result object and then calls the handler. A JSONException
 * in either method is rethrown as a RuntimeException carrying only its text.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public final class CertificateGenerator extends BaseRequest {
   private static final Version VERSION = new Version("1.2");

   public static void parseResponse(ResponseHandler handler, String response) {
      try {
         if(JsonRpc.isValid(response)) {
            CsrRequest csrRequest = new CsrRequest();
            JSONObject json = new JSONObject(response);
            String name = json.getString("name");
            // The reply names its own result key: with "name":"r", the object under "r" supplies
            // create_csr_id and alias, and a missing key throws JSONException.
            JSONObject resultObject = json.getJSONObject(name);
            csrRequest.requestId = resultObject.getString("create_csr_id");
            csrRequest.alias = resultObject.getString("alias");
            handler.handle();
         }

      } catch (JSONException e) {
         throw new RuntimeException(e.toString());
      }
   }

   public static Vector generate(Version version, CsrRequest csrRequest, RequestOptions options) throws CertificateGenerationException {
      // Any version older than the 1.2 constant fails before JSON is built.
      if (!version.isAtLeast(VERSION)) {
         throw new CertificateGenerationException();
      }
      try {
         JSONObject params = new JSONObject();
         params.put("create_csr_id", csrRequest.requestId);
         params.put("alias", csrRequest.alias);

         // Only include the CSR when no flags are set
         if (options.flags == 0)
            params.put("csr", csrRequest.csr);

         String method = "generate_certificate";
         // The method name goes in as both the first and the third argument of the call.
         JSONObject request = JsonRpc.call(method, version.toString(), method, params, options);
         Vector response = new Vector();
         // Element 0 is an autoboxed Integer and element 1 is the request's JSON text.
         response.addElement(16384);
         response.addElement(request.toString());
         return response;
      } catch (JSONException e) {
         throw new RuntimeException(e.toString());
      }
   }
}
