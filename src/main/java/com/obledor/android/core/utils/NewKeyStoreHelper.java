package com.obledor.android.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.SessionInformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Keys kept in the Android key store, one per KeyStoreType. The fingerprint, device
 * authentication and authentication keys stand for the device towards the server: they are EC
 * key pairs whose public key the server is given when the credential is registered, and
 * "encrypting" with them signs the data (SHA256withECDSA, Base64) for the server to verify. The
 * other keys are AES keys for what the app keeps: results are Base64 of the 12-byte IV followed
 * by the GCM ciphertext. The fingerprint keys need the user to have authenticated within
 * SessionInformation's validity duration. A failed operation is logged and gives null.
 */
public class NewKeyStoreHelper {

    private static final String TAG = NewKeyStoreHelper.class.getSimpleName();
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String SIGNATURE = "SHA256withECDSA";
    private static final String PREFERENCES = "NewKeyStoreHelper";
    private static final String RANDOM_SECRET = "randomSecret";
    /**
     * Must match the IV length the key store generates for GCM: decryptWith reads exactly the
     * first 12 bytes as the IV.
     */
    private static final int IV_LENGTH = 12;
    /**
     * The GCM tag length in bits, so 16 bytes of tag end every ciphertext.
     */
    private static final int TAG_LENGTH = 128;

    private static NewKeyStoreHelper instance;

    /**
     * Told by KeyStoreAuthenticationActivity whether the user confirmed their device credential.
     */
    public interface AuthenticationCallback {
        void onAuthenticationResult(boolean authenticated);
    }

    /**
     * The operation waiting for the user to authenticate; set while KeyStoreAuthenticationActivity
     * is shown.
     */
    public static AuthenticationCallback authCallback;

    /**
     * Called back with the result of an operation that may need the user to authenticate first.
     */
    public interface KeyStoreHelperEncryptInterface {
        void onEncryptSuccessResult(String resultData);

        void onAuthenticateRequiredWithSuccess();
    }

    /**
     * Synchronized, so two threads calling it at once cannot create two instances.
     */
    public static synchronized NewKeyStoreHelper getInstance() {
        if (instance == null) {
            instance = new NewKeyStoreHelper();
        }
        return instance;
    }

    /**
     * A new handle is opened on every call, and load(null) must run before any read.
     */
    private KeyStore keyStore() throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    /**
     * These types get EC key pairs and are signed; every other type gets an AES key.
     */
    private static boolean isSigningKey(KeyStoreType type) {
        return type == KeyStoreType.FINGERPRINT_KEY || type == KeyStoreType.DEVICE_AUTHENTICATION_KEY
                || type == KeyStoreType.AUTHENTICATION_KEY;
    }

    /**
     * FINGERPRINT_OAUTH_KEY is an AES key that still needs authentication, so this set differs
     * from isSigningKey.
     */
    private static boolean needsUserAuthentication(KeyStoreType type) {
        return type == KeyStoreType.FINGERPRINT_KEY || type == KeyStoreType.FINGERPRINT_OAUTH_KEY
                || type == KeyStoreType.DEVICE_AUTHENTICATION_KEY || type == KeyStoreType.AUTHENTICATION_KEY;
    }

    public boolean keyExists(KeyStoreType type) {
        try {
            // The alias is the type's name, so two types with one name would share a key.
            return keyStore().containsAlias(type.getName());
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not read the key store", e);
            return false;
        }
    }

    /**
     * Creates the key of the given type, replacing one of the same type.
     */
    public void createKeys(KeyStoreType type) {
        try {
            generateKeys(type);
        } catch (GeneralSecurityException e) {
            LogUtils.e(TAG, "Could not create the key " + type.getName(), e);
        }
    }

    private void generateKeys(KeyStoreType type) throws GeneralSecurityException {
        KeyGenParameterSpec.Builder builder;
        if (isSigningKey(type)) {
            // P-256 with a SHA-256 digest, matching SIGNATURE; initSign fails if the key does not
            // allow that digest.
            builder = new KeyGenParameterSpec.Builder(type.getName(), KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256);
        } else {
            // Matches TRANSFORMATION: GCM, no padding, 256 bits.
            builder = new KeyGenParameterSpec.Builder(type.getName(), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256);
        }
        // The duration is fixed when the key is made, so a changed setting applies only to keys
        // created afterwards.
        if (needsUserAuthentication(type)) {
            builder.setUserAuthenticationRequired(true)
                    .setUserAuthenticationValidityDurationSeconds(SessionInformation.getSingleton().getKeyGenUserAuthenticationValidityDurationSeconds());
        }
        if (isSigningKey(type)) {
            // Generating under an existing alias replaces that entry, along with its public key.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE);
            keyPairGenerator.initialize(builder.build());
            keyPairGenerator.generateKeyPair();
        } else {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        }
    }

    /**
     * The public key of a key pair type (X.509 encoding, Base64), as the server is given it when
     * the credential is registered; null for the other types or when there is no such key.
     */
    public String getPublicKey(KeyStoreType type) {
        if (!isSigningKey(type)) {
            return null;
        }
        try {
            Certificate certificate = keyStore().getCertificate(type.getName());
            // NO_WRAP keeps the Base64 on one line with no newlines.
            return certificate == null ? null : Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not read the public key of " + type.getName(), e);
            return null;
        }
    }

    public void deleteKey(KeyStoreType type) {
        try {
            keyStore().deleteEntry(type.getName());
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not delete " + type.getName(), e);
        }
    }

    /**
     * Drops the fingerprint key, the one validateKeys checks.
     */
    public void deleteCheckKey() {
        deleteKey(KeyStoreType.FINGERPRINT_KEY);
    }

    /**
     * False when the fingerprint key is missing or was invalidated, e.g. by a new fingerprint
     * being enrolled.
     */
    public boolean validateKeys() {
        try {
            PrivateKey key = (PrivateKey) keyStore().getKey(KeyStoreType.FINGERPRINT_KEY.getName(), null);
            if (key == null) {
                return false;
            }
            // Nothing is signed here. initSign alone makes the key store report an invalidated key
            // or one still waiting for authentication.
            Signature.getInstance(SIGNATURE).initSign(key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (UserNotAuthenticatedException e) {
            // still valid: it only waits for the user to authenticate
            return true;
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not check the fingerprint key", e);
            return false;
        }
    }

    private SecretKey key(KeyStoreType type) throws GeneralSecurityException, java.io.IOException {
        // A missing key is created here. Decrypting old data under that fresh key then fails the
        // tag check.
        if (!keyExists(type)) {
            generateKeys(type);
        }
        return (SecretKey) keyStore().getKey(type.getName(), null);
    }

    private String encryptWith(KeyStoreType type, String data) throws GeneralSecurityException, java.io.IOException {
        if (isSigningKey(type)) {
            if (!keyExists(type)) {
                generateKeys(type);
            }
            Signature signature = Signature.getInstance(SIGNATURE);
            // For keys that need authentication, this throws UserNotAuthenticatedException when
            // the validity window has passed.
            signature.initSign((PrivateKey) keyStore().getKey(type.getName(), null));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the key store picks a random one, and it is read back with getIV.
        cipher.init(Cipher.ENCRYPT_MODE, key(type));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] iv = cipher.getIV();
        // The layout is IV, then ciphertext with tag. Example: 5 bytes of text give 12 + 5 + 16 =
        // 33 bytes, which is 44 Base64 characters.
        return Base64.encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array(), Base64.NO_WRAP);
    }

    private String decryptWith(KeyStoreType type, String data) throws GeneralSecurityException, java.io.IOException {
        // Expects the layout written by encryptWith, so only AES types decrypt; a signature cannot
        // be turned back into data.
        byte[] all = Base64.decode(data, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Input shorter than 12 bytes fails here, and the failure is logged by the caller.
        cipher.init(Cipher.DECRYPT_MODE, key(type), new GCMParameterSpec(TAG_LENGTH, all, 0, IV_LENGTH));
        // doFinal checks the tag, so altered data, or data made under another key, throws instead
        // of returning text.
        return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    /**
     * Never asks the user to authenticate: a key waiting for authentication gives null, like any
     * other failure.
     */
    public String encrypt(KeyStoreType type, String data) {
        try {
            return encryptWith(type, data);
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not encrypt with " + type.getName(), e);
            return null;
        }
    }

    /**
     * Asks the user to confirm their device credential; once they have, the callback is told to
     * try again.
     */
    private void authenticateThenRetry(final KeyStoreHelperEncryptInterface callback) {
        // The callback clears itself before reporting, and a second call before the result
        // replaces the first, which is never told anything.
        authCallback = authenticated -> {
            authCallback = null;
            if (authenticated) {
                // A declined authentication reports nothing to the callback.
                callback.onAuthenticateRequiredWithSuccess();
            }
        };
        CoreApplicationClass.getInstance().getContext().startActivity(KeyStoreAuthenticationActivity.newIntentToCallActivity());
    }

    /**
     * Encrypts data of any length, reporting the result to the callback. When the key waits for
     * the user to authenticate, the user is asked first and the callback retries.
     */
    public void encryptLongData(String data, KeyStoreHelperEncryptInterface callback, KeyStoreType type) {
        try {
            callback.onEncryptSuccessResult(encryptWith(type, data));
        } catch (UserNotAuthenticatedException e) {
            // The callback is expected to call again from onAuthenticateRequiredWithSuccess;
            // nothing here retries by itself.
            authenticateThenRetry(callback);
        } catch (Exception e) {
            // Other failures are only logged, and the callback hears nothing.
            LogUtils.e(TAG, "Could not encrypt with " + type.getName(), e);
        }
    }

    public void encryptForFingerprintKeyStore(String data, KeyStoreHelperEncryptInterface callback, KeyStoreType type) {
        encryptLongData(data, callback, type);
    }

    /**
     * Decrypts what encryptLongData gave, reporting the plain text to the callback, after asking
     * the user to authenticate when the key needs it.
     */
    public void decryptLongData(String data, KeyStoreHelperEncryptInterface callback, KeyStoreType type) {
        // Null data reports nothing at all, not even an error.
        if (data == null) {
            return;
        }
        try {
            callback.onEncryptSuccessResult(decryptWith(type, data));
        } catch (UserNotAuthenticatedException e) {
            authenticateThenRetry(callback);
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not decrypt with " + type.getName(), e);
        }
    }

    public void decryptCipherForFingerprintKeyStore(String data, KeyStoreHelperEncryptInterface callback, KeyStoreType type) {
        decryptLongData(data, callback, type);
    }

    /**
     * The app's random secret (the cache database's key): made once from 32 random bytes and kept
     * in the preferences encrypted with the AES_RANDOM key.
     */
    public String generateRandomSecret() {
        SharedPreferences preferences = CoreApplicationClass.getInstance().getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        try {
            // A stored secret that no longer decrypts gives null on every call, because it is
            // never replaced.
            String stored = preferences.getString(RANDOM_SECRET, null);
            if (stored != null) {
                return decryptWith(KeyStoreType.AES_RANDOM, stored);
            }
            // 32 random bytes become 44 Base64 characters.
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            String secret = Base64.encodeToString(random, Base64.NO_WRAP);
            // The secret is kept encrypted but returned in plain text, and apply() writes to disk
            // in the background.
            preferences.edit().putString(RANDOM_SECRET, encryptWith(KeyStoreType.AES_RANDOM, secret)).apply();
            return secret;
        } catch (Exception e) {
            LogUtils.e(TAG, "Could not make the random secret", e);
            return null;
        }
    }
}
