/*
 * Turns text into sealed Base64 and back for requests and stored values. The private encrypt and
 * decrypt do the work, and the public wrappers choose the salt and turn any failure into a logged
 * null, so callers must check for null. Each call draws a fresh IV, so the same text encrypts
 * differently every time. Decrypting needs the same secret and salt, or the GCM tag check fails.
 */
package com.obledor.android.core.security;

import android.util.Base64;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.NewKeyStoreHelper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of what the app sends and keeps with its secret (CoreApplicationClass's encrypt key
 * text). Everything is AES-256/GCM with a random 12-byte IV, given as Base64 (no line breaks) of
 * the IV followed by the ciphertext. The key is the SHA-256 of the secret, followed for passwords
 * by the user name, and for interaction-bound values by the session's interaction id.
 */
public class EncryptionHelper {

    private static final String TAG = EncryptionHelper.class.getSimpleName();
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    /**
     * In bits: GCM appends a 16-byte tag to the ciphertext.
     */
    private static final int TAG_LENGTH = 128;

    /**
     * A null salt adds nothing, so the body key is the SHA-256 of the secret alone; the 32-byte
     * digest makes an AES-256 key.
     */
    private static byte[] key(String salt) throws GeneralSecurityException {
        String secret = CoreApplicationClass.getInstance().getAppEncryptKeyText();
        // Without a secret this throws, so the wrappers return null instead of encrypting with a
        // missing key.
        if (secret == null) {
            throw new GeneralSecurityException("No encrypt key text");
        }
        return MessageDigest.getInstance("SHA-256").digest((secret + (salt != null ? salt : "")).getBytes(StandardCharsets.UTF_8));
    }

    private static String encrypt(String text, String salt) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A new random IV per call; GCM must not reuse an IV under the same key.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(salt), "AES"), new GCMParameterSpec(TAG_LENGTH, iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // For example, 5 bytes of text give 21 bytes of ciphertext with tag; with the IV that is
        // 33 bytes, which is 44 Base64 characters.
        return Base64.encodeToString(ByteBuffer.allocate(IV_LENGTH + encrypted.length).put(iv).put(encrypted).array(), Base64.NO_WRAP);
    }

    private static String decrypt(String text, String salt) throws GeneralSecurityException {
        byte[] all = Base64.decode(text, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first 12 bytes are read back as the IV.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(salt), "AES"), new GCMParameterSpec(TAG_LENGTH, all, 0, IV_LENGTH));
        // The rest is ciphertext plus tag; a wrong key or altered data makes doFinal throw
        // AEADBadTagException, a GeneralSecurityException.
        return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    /**
     * Empty text stays empty; a failure is logged and gives null.
     */
    public static String encryptBody(String text) {
        // Null returns null and an empty text returns empty, without touching the cipher.
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            return encrypt(text, null);
        } catch (GeneralSecurityException e) {
            LogUtils.e(TAG, "Could not encrypt", e);
            return null;
        }
    }

    /**
     * Reverses encryptBody. Empty text stays empty; a failure is logged and gives null.
     */
    public static String decryptBody(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            return decrypt(text, null);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            LogUtils.e(TAG, "Could not decrypt", e);
            return null;
        }
    }

    /**
     * Salted with the user name, so only the same name gives the same key; a null user name adds
     * nothing to the secret.
     */
    public static String encryptPassword(String password, String username) {
        try {
            return encrypt(password, username);
        } catch (GeneralSecurityException e) {
            LogUtils.e(TAG, "Could not encrypt the password", e);
            return null;
        }
    }

    /**
     * The interaction id is read at call time, so the result only decrypts under that same id.
     */
    public static String encryptPasswordInteractionID(String text) {
        try {
            return encrypt(text, ConfigData.getInteractionId());
        } catch (GeneralSecurityException e) {
            LogUtils.e(TAG, "Could not encrypt with the interaction id", e);
            return null;
        }
    }

    /**
     * The public key of the given key pair, encrypted with the interaction id, for the server to
     * verify what the device signs with it; null when the type has no public key.
     */
    public static String encryptPasswordInteractionIDPublicKey(KeyStoreType keyType) {
        // Null when the keystore has no public key for this type, and also when encryption fails.
        String publicKey = NewKeyStoreHelper.getInstance().getPublicKey(keyType);
        return publicKey == null ? null : encryptPasswordInteractionID(publicKey);
    }
}
