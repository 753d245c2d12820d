/*
 * Static helpers for the liveness and document-scan capture flows. They prepare captured bitmaps
 * for upload: each is scaled to the frame, compressed to JPEG at quality 80 with a patched density
 * header, then Base64-encoded. They also sign and AES-encrypt strings, keep attempt counts in the
 * shared SdkContext state, and turn Volley failures into localized messages. On the error path,
 * deliverError reads the failed response's status and body and passes the parsed JSON to
 * parseErrorResponse, which maps a server error code to a string resource or falls back to
 * getHttpErrorMessage. updateAttempts and hasAttemptsChanged read and write the same per-type
 * state singleton, so each sees the other's changes.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.garvolor.sdk.android.DocumentScanner;
import com.garvolor.sdk.android.Liveness;
import com.garvolor.sdk.android.Security.ErrorResponse;
import com.garvolor.sdk.android.activities.manager.WalkthroughLauncher;
import com.garvolor.sdk.android.utils.IIDLog;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiCallback;
import sdk.core.LivenessState;
import resources.R;
import scan.model.DocumentFrame;
import core.SdkConfig;
import core.SdkContext;

public class CaptureUtils {

    /**
     * With filter set to false the resize uses plain pixel sampling rather than bilinear
     * filtering; the output always takes exactly the frame's width and height, whatever the aspect
     * ratio.
     */
    public static Bitmap scaleBitmap(Bitmap shadowBitmap, DocumentFrame frame) {
        return Bitmap.createScaledBitmap(shadowBitmap, frame.getWidth(), frame.getHeight(), false);
    }

    /**
     * Chooses which shared state, liveness or scan, the attempt helpers read and write.
     */
    public enum CaptureType {
        LIVENESS,
        SCAN
    }

    /**
     * Returns the 32-byte HMAC-SHA256 of the data under the key; any failure is only printed and
     * yields an empty array, so callers cannot tell failure from a result by exceptions.
     */
    public static byte[] hmacSha256(byte[] key, byte[] batchId) {
        Mac sha256_hmac = null;
        byte[] result = new byte[0];
        try {
            sha256_hmac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(key, "HmacSHA256");
            sha256_hmac.init(keySpec);
            result = sha256_hmac.doFinal(batchId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @SuppressLint({"GetInstance", "DeprecatedProvider"})
    public static String encryptAes(String message, String sSalt) {

        // The key is the salt lowercased with hyphens removed, so a 36-character salt containing
        // four hyphens gives 32 UTF-8 bytes, an AES-256 key; the resulting length must be 16, 24
        // or 32 bytes or init fails.
        String sEncryptionKey = sSalt.toLowerCase().replace("-", "");

        // An empty message skips encryption and returns an empty string, the same value returned
        // when encryption throws.
        if (message.isEmpty())
            return "";

        SecretKeySpec secretKey = new SecretKeySpec(sEncryptionKey.getBytes(StandardCharsets.UTF_8), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // Base64.DEFAULT inserts line breaks into long output, so the text must be decoded
            // with a line-tolerant decoder such as decryptAes uses.
            return Base64.encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint({"GetInstance", "DeprecatedProvider"})
    public static String decryptAes(String encryptedMessage, String sSalt) {

        // Derives the key exactly as encryptAes does, so both must receive the same salt for a
        // round trip.
        String sDecryptionKey = sSalt.toLowerCase().replace("-", "");

        byte[] message = Base64.decode(encryptedMessage, Base64.DEFAULT);
        if (message.length == 0)
            return "";

        SecretKeySpec secretKey = new SecretKeySpec(sDecryptionKey.getBytes(StandardCharsets.UTF_8), "AES");

        byte[] concatenation = new byte[]{};

        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // getOutputSize can exceed the real plaintext length because padding is only stripped
            // in doFinal, leaving unused zero bytes at the end of the buffer.
            concatenation = new byte[cipher.getOutputSize(message.length)];
            int ctLength = cipher.update(message, 0, message.length, concatenation, 0);
            cipher.doFinal(concatenation, ctLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // trim removes the trailing zero bytes left in the oversized buffer, along with any
        // leading or trailing whitespace of the plaintext itself; the bytes are decoded with the
        // platform default charset.
        return (new String(concatenation)).trim();
    }

    public static void updateAttempts(CaptureType type, int iCurrentAttempts) {

        // Passing -1 means "increment": a stored count of 2 becomes 3; any other value is stored
        // as given.
        if (iCurrentAttempts == -1) {
            if (type == CaptureType.LIVENESS) {
                iCurrentAttempts = SdkContext.getInstance().getLivenessState().getCurrentAttempts() + 1;
            } else if (type == CaptureType.SCAN) {
                iCurrentAttempts = SdkContext.getInstance().getScanState().getCurrentAttempts() + 1;
            }
        }

        if (type == CaptureType.LIVENESS) {
            SdkContext.getInstance().getLivenessState().setCurrentAttempts(iCurrentAttempts);
            IIDLog.debug("OneIdentity", Liveness.INTERNAL_TAG + "CurrentAttempts: " + iCurrentAttempts);

        } else if (type == CaptureType.SCAN) {
            SdkContext.getInstance().getScanState().setCurrentAttempts(iCurrentAttempts);
            IIDLog.debug("OneIdentity", DocumentScanner.INTERNAL_TAG + "CurrentAttempts: " + iCurrentAttempts);
        }
    }

    /**
     * Returns a two-element array: index 0 is the user-facing message, index 1 is the extras
     * string, which is the server error code only when it came from the "errors" array and is
     * empty otherwise.
     */
    public static String[] parseErrorResponse(Context context, JSONObject jsonObject, int errorCode) {

        String errorMessage = "";
        String errorDetails = "";
        String extras;

        // Two body shapes are accepted: an "errors" array whose first element carries errorCode,
        // or errorCode directly on the root object.
        JSONArray errors = JsonUtils.optJsonArray(jsonObject, "errors");

        if (errors != null) {
            JSONObject errorObj = JsonUtils.getJsonObjectAt(errors, 0);
            if (null != errorObj) {
                errorDetails = JsonUtils.optString(errorObj, "errorCode");
            }
            extras = errorDetails;
        } else {
            errorDetails = JsonUtils.optString(jsonObject, "errorCode");
            extras = "";
        }

        // With no server error code the message depends only on the HTTP status, for example 503
        // gives the 503 resource.
        if (errorDetails.isEmpty()) {

            if (jsonObject != null) {
                IIDLog.info("OneIdentity", jsonObject.toString());
            }
            errorMessage = getHttpErrorMessage(context, errorCode);

        } else {
            int errorResourceId = -1;
            switch (errorDetails) {
                case "LIVENESS_REQUIRED":
                    errorResourceId = R.string.errorLiveness;
                    break;
                case "NOT_VERIFY_CLIENT":
                    errorResourceId = R.string.errorNotVerifyClient;
                    break;
                case "METHOD_NOT_ENABLED":
                    errorResourceId = R.string.errorMethodNotEnabled;
                    break;
                case "NOT_ENROLLED":
                    errorResourceId = R.string.errorNotEnrolled;
                    break;
                case "PAYLOAD_INVALID":
                    errorResourceId = R.string.errorPayload;
                    break;
                case "REQUEST_LIMIT":
                    // The same server code maps to different text depending on the static flow
                    // type set on WalkthroughLauncher when the flow started.
                    if (WalkthroughLauncher.flowType == WalkthroughLauncher.FlowType.LIVENESS)
                        errorResourceId = R.string.LivenessAttemptsExceeded;
                    else
                        errorResourceId = R.string.MaxAttemptsMessage;
                    break;
                case "TOKEN_INVALID":
                    errorResourceId = R.string.errorToken;
                    break;
                case "DOC_TYPE_MISMATCH":
                    errorResourceId = R.string.errorDocTypeMismatch;
                    break;
                case "RSA_ID_MISMATCH":
                    errorResourceId = R.string.errorRsaIdMismatch;
                    break;
                case "DOC_AUTH_REQUIRED":
                    errorResourceId = R.string.errorDocAuth;
                    break;
                case "DOC_SIDE_MISMATCH":
                    errorResourceId = R.string.errorDocSideMismatch;
                    break;
                case "DOC_FACES_INVALID":
                case "PASSPORT_FACES_INVALID":
                case "FR_FACE_COUNT":
                    errorResourceId = R.string.errorFacesInvalid;
                    break;
                case "OCR_FIELDCOUNT_LOW":
                    errorResourceId = R.string.errorOcrFieldCountLow;
                    break;
                case "DOC_FACES_NONE":
                    errorResourceId = R.string.errorDocFacesNone;
                    break;
                case "DOC_CAPTURE_DISABLED":
                    errorResourceId = R.string.errorDocCaptureDisabled;
                    break;
                case "OCR_CONFIDENCE_LOW":
                    errorResourceId = R.string.scannerOCRError;
                    break;
                case "RSA_ID_NOT_FOUND":
                    errorResourceId = R.string.errorRsaIdNotFound;
                    break;
                case "RSA_ID_INVALID":
                    errorResourceId = R.string.errorRsaIdInvalid;
                    break;
            }

            // An unrecognized code falls back to the body's "message" field, then to the generic
            // 400 text, so the message is never left empty here.
            if (errorResourceId != -1) {
                errorMessage = context.getString(errorResourceId);

            } else {
                IIDLog.info("OneIdentity", jsonObject.toString());

                errorMessage = (JsonUtils.optString(jsonObject, "message"));
                if (errorMessage.isEmpty())
                    errorMessage = getHttpErrorMessage(context, HttpURLConnection.HTTP_BAD_REQUEST);
            }
        }

        return new String[]{errorMessage, extras};
    }

    /**
     * True when the stored count differs from the configured count for that type; any other type
     * value, including null, reports true.
     */
    public static boolean hasAttemptsChanged(CaptureType type) {
        SdkConfig config = SdkContext.getInstance().getConfig();
        if (type == CaptureType.LIVENESS) {
            return SdkContext.getInstance().getLivenessState().getCurrentAttempts() != config.getLivenessAttempts();
        } else if (type == CaptureType.SCAN) {
            return SdkContext.getInstance().getScanState().getCurrentAttempts() != config.getScanAttempts();
        }
        return true;
    }

    public static String createSharedAccessSignature(String url, String keyName, String key) {
        // Token expires in one week
        final int tokenValidityInSeconds = 604800;
        // Expiry is absolute Unix time in seconds, so a clock read of 1,000,000,000 s gives
        // 1,000,604,800.
        final long expiry = System.currentTimeMillis() / 1000L + tokenValidityInSeconds;
        String sasToken = null;
        try {
            // The signed text is the URL-encoded resource, a newline, then the expiry; the sr and
            // se fields of the token repeat these same values so the receiver can rebuild it.
            String stringToSign = URLEncoder.encode(url, "UTF-8") + "\n" + expiry;
            // NO_WRAP keeps the signature on one line before it is URL-encoded; if hmacSha256
            // failed, this signs nothing and yields an empty signature.
            String signature = Base64.encodeToString(hmacSha256(key.getBytes(StandardCharsets.UTF_8),stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            sasToken = "SharedAccessSignature " +
                    "sr=" + URLEncoder.encode(url, "UTF-8") + '&' +
                    "sig=" + URLEncoder.encode(signature, "UTF-8") + '&' +
                    "se=" + expiry + '&' +
                    "skn=" + keyName;
            return sasToken;
        }catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return sasToken;
    }

    /**
     * Requires an array of at least 18 bytes; the size is written big-endian, so 300 gives high
     * byte 1 and low byte 44, and bytes 14 to 17 become 1, 44, 1, 44.
     */
    public static void writeSizeHeader(byte b[], int size) {
        // JPEG header bytes 13-17: density unit, then the same value as X and Y density
        b[13] = 1;

        byte high = b[14] = (byte) (size >> 8);
        byte low = b[15] = (byte) (size & 0xff);

        b[16] = high;
        b[17] = low;
    }

    public static byte[] compressToJpeg(Bitmap image) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        byte imageBytes[] = outputStream.toByteArray();
        // Patches the header after compression so the stored density is 300 whatever the encoder
        // wrote.
        writeSizeHeader(imageBytes, 300); // 300 DPI
        // describeImage decodes the whole JPEG again only to log its byte size and resolution.
        IIDLog.info("OneIdentity", DocumentScanner.INTERNAL_TAG + ImageInfo.describeImage(imageBytes));
        return imageBytes;
    }

    public static String encodeBitmapToBase64(Bitmap image, DocumentFrame frame) {
        Bitmap reference = scaleBitmap(image, frame);
        // Runs scale, JPEG compression with header patch, then Base64 with line breaks, in that
        // order; the frame controls the uploaded resolution.
        return Base64.encodeToString(compressToJpeg(reference), Base64.DEFAULT);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                && activeNetworkInfo.isConnected();
    }

    public static boolean isSupportedDocument(String documentType) {
        // Null is rejected first; both predicates then receive the lowercased value, so matching
        // ignores case.
        if(documentType == null)
            return false;
        return (LivenessState.isNonProdEnvironment(documentType.toLowerCase()) || LivenessState.isApiEnvironment(documentType.toLowerCase()));
    }

    public static String getHttpErrorMessage(Context context, int errorCode) {
        int messageId;

        // 408 and 504 share the timeout text; any unlisted status, including 0 for requests with
        // no response, gets the generic message.
        switch (errorCode) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                messageId = R.string.resource_error_message_400;
                break;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                messageId = R.string.resource_error_message_401;
                break;
            case HttpURLConnection.HTTP_FORBIDDEN:
                messageId = R.string.resource_error_message_403;
                break;
            case HttpURLConnection.HTTP_NOT_FOUND:
                messageId = R.string.resource_error_message_404;
                break;
            case HttpURLConnection.HTTP_BAD_METHOD:
                messageId = R.string.resource_error_message_405;
                break;
            case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                messageId = R.string.resource_error_message_timeout;
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                messageId = R.string.resource_error_message_500;
                break;
            case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
                messageId = R.string.resource_error_message_501;
                break;
            case HttpURLConnection.HTTP_BAD_GATEWAY:
                messageId = R.string.resource_error_message_502;
                break;
            case HttpURLConnection.HTTP_UNAVAILABLE:
                messageId = R.string.resource_error_message_503;
                break;
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                messageId = R.string.resource_error_message_timeout;
                break;
            default:
                messageId = R.string.resource_error_message;
        }

        return context.getString(messageId);
    }

    public static void deliverError(Context context, VolleyError err, ApiCallback apiCallback) {

        String[] error = {"", ""};

        // Stays 0 when Volley produced no HTTP response, for example on a connection failure or
        // timeout.
        int errorCode = 0;
        JSONObject jsonObject = null;

        NetworkResponse networkResponse = err.networkResponse;
        if (null != networkResponse) {

            errorCode = networkResponse.statusCode;
            JsonWrapper jsonWrapper = null;

            try {
                // The body is decoded with the charset named in the response headers; if that
                // charset is unsupported, jsonWrapper stays null and only the status text is used.
                String jsonString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                jsonWrapper = JsonWrapper.ofString(jsonString);
                jsonObject = jsonWrapper.getJsonObject();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (null != jsonWrapper) {
                IIDLog.error("OneIdentity", jsonWrapper.toString());

                error = parseErrorResponse(context, jsonWrapper.getJsonObject(), errorCode);
            } else {
                error[0] = getHttpErrorMessage(context, errorCode);
            }

        } else {
            IIDLog.error("OneIdentity", "Error", err);
            error[0] = getHttpErrorMessage(context, errorCode);
        }

        ErrorResponse response = new ErrorResponse(errorCode, error[0], error[1]);
        // The raw parsed body, or null, is passed along so the callback can inspect fields that
        // parseErrorResponse ignores.
        apiCallback.onError(response.getErrorCode(), response.getErrorMessage(), response.getExtras(), jsonObject);
    }
}
