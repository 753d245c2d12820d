/*
 * Encrypts and decrypts byte arrays with AES in GCM mode through GcmCipher over AesEngine, with
 * optional associated data bound to the result. Encryption draws a fresh 12-byte nonce from the
 * injected SecureRandom and splits the 16-byte tag off the cipher output into an EncryptedPayload.
 * Decryption joins ciphertext and tag back together before running the cipher, so the two methods
 * are mirror images.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class AesHelper {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Supplies both the key material in generateKey and every nonce in encrypt.
     */
    private final SecureRandom random;

    public AesHelper(SecureRandom secureRandom) {
        this.random = secureRandom;
    }

    public static byte[] decrypt(SecretKey secretKey, EncryptedPayload payload, byte[] associatedData) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidParameterSpecException, CipherFailureException {
        GcmCipher cipher = new GcmCipher(new AesEngine());
        cipher.init(false, new GcmParameters(new CipherKey(secretKey.getEncoded()), payload.nonce, associatedData));
        // The cipher expects the tag directly after the ciphertext, which undoes the split made in
        // encrypt.
        byte[] input = ByteArrays.concat(payload.ciphertext, payload.tag);
        byte[] output = new byte[cipher.getOutputSize(input.length)];
        // processBytes returns how many bytes it wrote, and that count is the offset where doFinal
        // appends the rest; a tag mismatch surfaces as an exception from doFinal.
        cipher.doFinal(output, cipher.processBytes(input, 0, input.length, output));
        int i = counterB + 29;
        counterA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return output;
    }

    public final SecretKey generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator;
        int keySize;
        int i2 = counterA + 63;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            keyGenerator = KeyGenerator.getInstance("AES");
            keySize = 13995;
        } else {
            keyGenerator = KeyGenerator.getInstance("AES");
            keySize = 256;
        }
        // The random source is handed to the generator, so key bytes come from the injected
        // SecureRandom.
        keyGenerator.init(keySize, this.random);
        SecretKey generateKey = keyGenerator.generateKey();
        int i3 = counterB + 67;
        counterA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return generateKey;
    }

    /**
     * A key passes only if its algorithm name is AES and its encoded form has the expected byte
     * length; any other algorithm returns false without reading the key bytes.
     */
    public static boolean isValidKey(SecretKey secretKey) {
        int i = counterB + 109;
        counterA = i % 128;
        if (i % 2 == 0) {
            secretKey.getAlgorithm().equals("AES");
            throw null;
        } else if (secretKey.getAlgorithm().equals("AES")) {
            int i2 = counterB + 27;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            byte[] encoded = secretKey.getEncoded();
            boolean matches = false;
            if (i3 == 0 ? encoded.length == 7 : encoded.length == 32) {
                matches = true;
            }
            if (matches) {
                int i4 = counterA + 17;
                counterB = i4 % 128;
                if (i4 % 2 != 0) {
                    int trap = 41 / 0;
                }
                return true;
            }
        }
        return false;
    }

    public final EncryptedPayload encrypt(SecretKey secretKey, byte[] plaintext, byte[] associatedData) throws CipherFailureException {
        // GCM uses a 12-byte nonce; a new random one is made for each call, because reusing a
        // nonce with the same key breaks GCM.
        byte[] nonce = new byte[12];
        this.random.nextBytes(nonce);
        GcmCipher cipher = new GcmCipher(new AesEngine());
        cipher.init(true, new GcmParameters(new CipherKey(secretKey.getEncoded()), nonce, associatedData));
        // On encryption getOutputSize leaves room for the ciphertext plus the appended tag.
        byte[] output = new byte[cipher.getOutputSize(plaintext.length)];
        int processed = cipher.processBytes(plaintext, 0, plaintext.length, output);
        // Example: a 20-byte plaintext gives total 36, so ciphertext is bytes 0 to 19 and the tag
        // is bytes 20 to 35.
        int total = processed + cipher.doFinal(output, processed);
        // the last 16 bytes of the output are the authentication tag
        byte[] ciphertext = ByteArrays.slice(output, 0, total - 16);
        EncryptedPayload payload = new EncryptedPayload(nonce, ciphertext, ByteArrays.slice(output, total - 16, 16));
        int i = counterB + 123;
        counterA = i % 128;
        if (i % 2 == 0) {
            int trap = 4 / 0;
        }
        return payload;
    }
}
