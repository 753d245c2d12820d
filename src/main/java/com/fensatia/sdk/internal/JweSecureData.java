/*
 * Locks strings into compact JWE form and unlocks them, and passes push and offline auth messages
 * through decryption to their handlers. lock builds a JSON header naming A256GCMKW, A256GCM and
 * the current certificate's kid. It then encrypts the data under a fresh content key from
 * payloadCipher, wraps that key with keyWrapper and joins the parts through JweCompact. unlock
 * reverses this: it parses the string, checks the header with validateHeader, unwraps the key with
 * keyWrapper or rsaKeyUnwrapper according to alg, and decrypts. processPushAuth is unlock followed
 * by pushHandler, while processOfflineAuth decodes and decrypts its own message format with
 * rsaKeyUnwrapper before calling offlineHandler.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

public final class JweSecureData implements com.fensatia.sdk.SecureData {
    private final KeyStoreManager keyStore;
    private final CertificateProvider certificateSource;
    private final ContentCipher payloadCipher;
    private final KeyWrapCipher keyWrapper;
    /**
     * Serves two roles: it unwraps content keys in unlock whenever alg is not a KeyWrapCipher
     * algorithm, and it decrypts offline auth messages.
     */
    private final RsaKeyCipher rsaKeyUnwrapper;
    private final PushAuthHandler pushHandler;
    private final OfflineAuthHandler offlineHandler;

    public JweSecureData(KeyStoreManager keyStore,
                         ContentCipher payloadCipher,
                         KeyWrapCipher keyWrapper,
                         RsaKeyCipher rsaKeyUnwrapper,
                         CertificateProvider certificateSource,
                         PushAuthHandler pushHandler,
                         OfflineAuthHandler offlineHandler) {
        this.keyStore = keyStore;
        this.payloadCipher = payloadCipher;
        this.keyWrapper = keyWrapper;
        this.rsaKeyUnwrapper = rsaKeyUnwrapper;
        this.certificateSource = certificateSource;
        this.pushHandler = pushHandler;
        this.offlineHandler = offlineHandler;
    }

    // Generic entry point: args[0] is this instance, args[1] the header; the int arguments are not used.
    public static java.lang.Object dispatch(java.lang.Object[] args, int opcode, int offset, int identityHash) {
        // A SecureDataFailed from validation escapes unchecked through rethrow, because this
        // signature declares no checked exceptions; a header that passes yields null.
        try {
            ((JweSecureData) args[0]).validateHeader((JweHeader) args[1]);
        } catch (com.fensatia.sdk.SecureDataFailed e) {
            throw JweSecureData.<RuntimeException>rethrow(e);
        }
        return null;
    }

    @Override
    public final void processOfflineAuth(String offlineAuthPayload) throws com.fensatia.sdk.SecureDataFailed {
        // Null is reported as NullPointerException, not as SecureDataFailed.
        if (offlineAuthPayload == null) {
            throw new NullPointerException("offlineAuthPayload == null");
        }
        OfflineAuth.Message offlineAuthString;
        String encryptedPayload;
        byte[] clearBytePayload;
        // Decoding, parsing and decryption failures, whether PayloadException or
        // IllegalArgumentException, all become the same 'malformed' error, and the cause is
        // dropped.
        try {
            offlineAuthString = OfflineAuth.Message.parse(Base64Codec.decode(offlineAuthPayload, 10));
            encryptedPayload = offlineAuthString.getEncryptedPayload();
            clearBytePayload = new OfflinePayloadDecryptor().decrypt(rsaKeyUnwrapper, offlineAuthString);
        } catch (PayloadException | IllegalArgumentException e) {
            throw new com.fensatia.sdk.SecureDataFailed("Offline auth payload malformed");
        }
        // Only failures inside the handler get the 'corrupt' message, which separates them from
        // failures in reading the outer message.
        try {
            offlineHandler.handle(clearBytePayload, encryptedPayload);
        } catch (PayloadException e) {
            throw new com.fensatia.sdk.SecureDataFailed("Offline auth encrypted payload corrupt");
        }
    }

    @Override
    public final void processPushAuth(String encryptedPushAuth) throws com.fensatia.sdk.SecureDataFailed {
        // A null argument gives NullPointerException, and any header or decryption failure gives
        // SecureDataFailed before pushHandler sees anything.
        String clearTextAuth = unlock(encryptedPushAuth);
        pushHandler.handle(clearTextAuth);
    }

    @Override
    public final String lock(String dataToLock) {

        if (dataToLock == null) {
            throw new NullPointerException("dataToLock == null");
        }

        // Example: with keyId k1 the header reads {"alg":"A256GCMKW","enc":"A256GCM","kid":"k1"}.
        // A null certificate makes this line throw NullPointerException.
        String clearTextHeader = String.format("{\"alg\":\"%s\",\"enc\":\"A256GCM\",\"kid\":\"%s\"}", "A256GCMKW", certificateSource.getCertificate().keyId);


        // A new content key is generated on each call. The base64 form of the header, not its JSON
        // text, is passed to encrypt as associated data, so unlock must supply the same bytes.
        try {
            // Key store routine for the "secure_data" alias
            KeyStoreManager.dispatch(new java.lang.Object[]{keyStore, "secure_data"}, -611084752, 611084758,
                    java.lang.System.identityHashCode(new java.lang.Object[]{keyStore}));
            // Generate Content Key
            SecretKey generatedSecretKey = payloadCipher.generateKey();

            // Encode the clear text header
            byte[] headerBytes = Base64Codec.encode(clearTextHeader.getBytes(), 10);

            // Encrypt Content
            EncryptedContent encryptedPayload = payloadCipher.encrypt(generatedSecretKey, dataToLock.getBytes(), headerBytes);

            // Encrypt Content Key
            byte[] encryptedKey = keyWrapper.wrapKey(generatedSecretKey);

            // Build the JWE
            JweCompact jweString = new JweCompact(clearTextHeader, encryptedKey, encryptedPayload);
            return jweString.serialized;
        } catch (NoSuchAlgorithmException | CryptoOperationException e) {
            // Checked crypto failures surface as an unchecked RuntimeException without their
            // cause, so lock declares no checked exceptions.
            throw new RuntimeException("Error when locking, should never happen");
        }
    }

    @Override
    public final String unlock(String jweString) throws com.fensatia.sdk.SecureDataFailed {
        if (jweString == null) {
            throw new NullPointerException("jweString == null");
        }

        JweCompact jwe;
        byte[] headerData;
        try {
            jwe = new JweCompact(jweString);
            // The first dot-separated segment is taken as sent, before any decoding, to serve as
            // associated data for decryption.
            headerData = jweString.split("\\.")[0].getBytes();
        } catch (JwePartCountException e) {
            throw new com.fensatia.sdk.SecureDataFailed("JWE should have 5 parts");
        } catch (InvalidBase64Exception e) {
            throw new com.fensatia.sdk.SecureDataFailed("JWE base64 invalid");
        }
        JweHeader header;
        try {
            header = new JweHeader(jwe.header);
        } catch (JSONException e) {
            throw new com.fensatia.sdk.SecureDataFailed("JWE header malformed");
        }

        // Validation runs before any key is unwrapped, so an unknown alg, an enc other than
        // A256GCM or a foreign kid never reaches the ciphers.
        validateHeader(header);

        SecretKey contentKey;
        try {
            // validateHeader has already limited alg to the two families, so the else branch
            // handles exactly the RsaKeyCipher algorithms that are not KeyWrapCipher ones.
            if (KeyWrapCipher.supportsAlgorithm(header.algorithm)) {
                contentKey = keyWrapper.unwrapKey(jwe.encryptedKey);
            } else {
                contentKey = rsaKeyUnwrapper.unwrapKey(jwe.encryptedKey);
            }

            // An unusable unwrapped key gets the same message as a failed decryption.
            if (!ContentCipher.isValidKey(contentKey)) {
                throw new com.fensatia.sdk.SecureDataFailed("JWE content corrupt");
            }

            // Uses the static ContentCipher.decrypt rather than the payloadCipher instance used by
            // lock.
            byte[] clearTextBytes = ContentCipher.decrypt(contentKey, jwe.content, headerData);
            return new String(clearTextBytes);
        } catch (CryptoOperationException | NoSuchPaddingException | NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | InvalidParameterSpecException | KeyUnwrapException e) {
            throw new com.fensatia.sdk.SecureDataFailed("JWE content corrupt");
        }
    }

    /**
     * Checks run in the order alg, enc, certificate presence, kid match, and the first failure is
     * thrown. The certificate is fetched first, but its absence is reported only after alg and enc
     * pass.
     */
    private void validateHeader(JweHeader header) throws com.fensatia.sdk.SecureDataFailed {
        SdkCertificate kid = certificateSource.getCertificate();
        if (!KeyWrapCipher.supportsAlgorithm(header.algorithm) && !RsaKeyCipher.supportsAlgorithm(header.algorithm))
            throw new com.fensatia.sdk.SecureDataFailed("JWE header 'alg' invalid");

        if (!header.encryption.equals("A256GCM"))
            throw new com.fensatia.sdk.SecureDataFailed("JWE header 'enc' invalid");

        if (kid == null)
            throw new com.fensatia.sdk.SecureDataFailed("JWE header 'kid' could not be validated, certificate == null");

        if (!header.keyId.equals(kid.keyId))
            throw new com.fensatia.sdk.SecureDataFailed("JWE header 'kid' invalid");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Inner rather than static, so each instance holds a reference to the enclosing JweSecureData.
     */
    public final class JweHeader {

        final String algorithm;
        final String encryption;
        final String keyId;

        public JweHeader(String value) throws JSONException {
            // Invalid JSON throws JSONException; a missing key does not throw, since optString
            // returns a default.
            JSONObject json = new JSONObject(value);
            algorithm = json.optString("alg");

            encryption = json.optString("enc");

            keyId = json.optString("kid");
        }

    }

}
