/*
 * Turns RSA-encrypted key material into plain bytes or an AES SecretKey. The private key comes
 * from KeyManager.awaitKeyPair, and RsaKeyTool.decrypt does the cipher work. Every decrypt call
 * blocks until the key manager's pair is ready, so key generation must have been started or the
 * call waits indefinitely. isRsaOaep256 lets callers check an algorithm name before taking this
 * path.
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
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts wrapped keys with the RSA private key held by the key manager.
 */
public final class RsaOaepUnwrapper implements UserNotificationService {
    private static int stateA = 0;
    private static int stateB = 1;
    private final KeyManager keyManager;
    private final RsaKeyTool rsaKeyTool;

    public RsaOaepUnwrapper(KeyManager keyManager, RsaKeyTool rsaKeyTool) {
        this.keyManager = keyManager;
        this.rsaKeyTool = rsaKeyTool;
    }

    public static boolean isRsaOaep256(String algorithm) {
        stateA = (stateB + 5) % 128;
        // Case-sensitive exact match; a null name gives false.
        boolean isEq = "RSA-OAEP-256".equals(algorithm);
        stateB = (stateA + 15) % 128;
        return isEq;
    }

    @Override
    public final byte[] decrypt(byte[] encryptedKey) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        int idxK = stateA + 13;
        stateB = idxK % 128;
        if (idxK % 2 == 0) {
            RsaKeyTool.decrypt(keyManager.awaitKeyPair().getPrivate(), encryptedKey);
            throw null;
        }
        // If generation failed and keyPair is null, getPrivate throws NullPointerException.
        return RsaKeyTool.decrypt(keyManager.awaitKeyPair().getPrivate(), encryptedKey);
    }

    public final SecretKey unwrap(byte[] wrappedKey) throws NoSuchPaddingException, InvalidKeyException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidParameterSpecException {
        // The decrypted bytes become the AES key whatever their length. SecretKeySpec rejects only
        // null or empty key bytes.
        byte[] aesKeyBytes = RsaKeyTool.decrypt(keyManager.awaitKeyPair().getPrivate(), wrappedKey);
        SecretKey aesKey = new SecretKeySpec(aesKeyBytes, "AES");
        int idxJ = stateB + 115;
        stateA = idxJ % 128;
        if (idxJ % 2 != 0) {
            throw null;
        }
        return aesKey;
    }
}
