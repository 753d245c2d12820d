/*
 * Builds and reads JSON Web Tokens signed with HMAC-SHA256. createToken turns a payload into JSON,
 * Base64url-encodes a fixed header and that JSON, and signs the dot-joined pair with hmacSign
 * using a key hashed from two trimmed configuration values. The decode methods split a token on
 * dots and Base64url-decode its second segment. Errors are caught, not thrown, and come back as an
 * empty string.
 */
package app.util;

import android.util.Base64;

import com.obledor.android.core.model.database.ConfigData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import hashing.HashUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class JwtUtils {

    /**
     * Decodes a BASE64 from a text using Android's android.util.Base64.decode(ENC, android.util.Base64.URL_SAFE) method.
     */
    public static String base64Decode(String text) throws UnsupportedEncodingException {
        // The decoded bytes are read as UTF-8.
        return new String(android.util.Base64.decode(text, android.util.Base64.URL_SAFE), StandardCharsets.UTF_8.name());
    }

    /**
     * Returns the payload from a JWT token or null.
     */
    public static String decodePayloadOrNull(String token) {
        try{
            return decodePayload(token);
        }catch (Exception ex){
            return null;
        }
    }

    /**
     * Returns the payload from a JWT token, or an empty string if it cannot be decoded.
     */
    public static String decodePayload(String token) {
        try {
            // For "aaa.bbb.ccc" the split gives three parts and index 1 is the payload. A token
            // with no dot makes index 1 throw, and a null token throws too; both land in the
            // catch.
            String[] split_string = token.split("\\.");
            return base64Decode(split_string[1]);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Returns the HMAC of the payload bytes computed with the given algorithm and key.
     */
    public static byte[] hmacSign(String algorithm, byte[] key, byte[] payloadBytes) throws Exception {
        // An unknown algorithm name or an unusable key throws here, and the caller sees that
        // exception.
        Mac sha256_HMAC = Mac.getInstance(algorithm);
        SecretKeySpec secret_key = new SecretKeySpec(key, algorithm);
        sha256_HMAC.init(secret_key);

        return sha256_HMAC.doFinal(payloadBytes);
    }

    /**
     * Returns a JWT token from a payload.
     */
    public static String createToken(Object payload) {
        try {
            // Trimming both values means surrounding whitespace does not change the derived key.
            String ap = ConfigData.getInteractionId().trim();
            String ra = ConfigData.getConfigUsername().trim();
            byte[] key = HashUtils.hash((ap + ra).getBytes(StandardCharsets.UTF_8));

            String algorithm = "HmacSHA256";
            String headerBody = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";
            ObjectMapper mapper = new ObjectMapper();
            // Null fields are left out of the JSON.
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            String payloadBody = mapper.writeValueAsString(payload);


            // No '=' padding and no line breaks, as in the compact JWT form.
            String header = Base64.encodeToString(headerBody.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String payloadEnc = Base64.encodeToString(payloadBody.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);

            String headerPayload = header + "." + payloadEnc;

            byte[] buffer = hmacSign(algorithm, key, headerPayload.getBytes(StandardCharsets.UTF_8));
            String signature = Base64.encodeToString(buffer, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return headerPayload + "." + signature;
        } catch (Exception ex) {
        }
        // Reached only when a step above throws.
        return "";
    }


}
