/*
 * startGeneration runs generateKeys on the caller's thread, by way of invokeGenerate. generateKeys
 * loads the AES key from the store, or makes and saves one, and then loads the RSA pair. A missing
 * pair is made on a separate KeyPairGenerationTask thread, which sets keyPair, stores it and
 * counts down keyPairLatch; a pair loaded from the store counts the latch down at once.
 * awaitKeyPair blocks on that latch, while getAesKey never waits. Store failures are logged at
 * level 6 and rethrown as RuntimeException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.CountDownLatch;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Loads or creates the AES key and the RSA key pair kept in the secure data key store.
 */
public final class KeyManager {
    private static int idxA = 0;
    private static int idxB = 1;
    /**
     * Fixed entry names for the AES key and the RSA pair, encoded with the platform default
     * charset.
     */
    private static final EntryAlias symmetricKeyName = new EntryAlias("symmetricKey".getBytes());
    private static final EntryAlias asymmetricKeyName = new EntryAlias("asymmetricKey".getBytes());
    private final SecureStore keyStore;
    private SecretKey aesKey;
    /**
     * One-shot gate that opens once the pair is loaded or its generation ends. After it opens,
     * awaitKeyPair no longer blocks.
     */
    final CountDownLatch keyPairLatch = new CountDownLatch(1);
    /**
     * Written by generateKeys or by the generation thread before the latch is counted down. The
     * latch's happens-before ordering makes that write visible to threads returning from await.
     */
    KeyPair keyPair;

    static {
        idxB = (idxA + 117) % 128;
    }

    /**
     * With null resources the config keeps its default. The store name is always
     * secureDataKeyStore.
     */
    public KeyManager(StoreResources resources, ByteProtector protection) {
        SecureStoreConfig filter = new SecureStoreConfig();
        if (resources != null) {
            filter.resources = resources;
        }
        filter.name = "secureDataKeyStore";
        filter.protector = protection;
        try {
            this.keyStore = new SecureStore(filter);
        } catch (StorageException e) {
            SdkLog.log(6, "Cannot initialize keystore");
            throw new RuntimeException(e);
        }
    }

    private void storeAesKey(SecretKey secretKey) throws IOException, StorageException {
        // Saves the key's raw encoded bytes, which loadAesKey later wraps as an AES key.
        keyStore.put(symmetricKeyName, new BytesValue(secretKey.getEncoded()));
        int next = idxB + 21;
        idxA = next % 128;
        if (next % 2 != 0) {
            int ignored = 74 / 0;
        }
    }

    private SecretKey loadAesKey() {
        StoredValue storedValue;
        try {
            storedValue = keyStore.get(symmetricKeyName);
        } catch (StorageException e) {
            SdkLog.log(6, "Secure data key generation interrupted");
            throw new RuntimeException(e);
        }
        int next = idxA + 95;
        idxB = next % 128;
        if (next % 2 == 0) {
            throw null;
        } else if (storedValue == null || !(storedValue instanceof BytesValue)) {
            return null;
        } else {
            SecretKeySpec secretKeySpec = new SecretKeySpec(((BytesValue) storedValue).getBytes(), "AES");
            idxA = (idxB + 63) % 128;
            return secretKeySpec;
        }
    }

    /**
     * Packs this object and both sources into an array for invokeGenerate, which reads only that
     * array. Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public final void startGeneration(SymmetricKeySource keySource, RsaKeyTool rsaCallback) {
        try {
            Object[] args = {this, keySource, rsaCallback};
            Class[] types = {Object.class};
            // The identity hash is passed along but not used.
            invokeGenerate(args, 1166686591, -1166686591,
                    ((Integer) System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a pair only when the entry is a KeyPairValue whose private part is a BytesValue. Any
     * other shape yields null, which makes generateKeys start a fresh generation.
     */
    private KeyPair loadKeyPair() {
        StoredValue storedValue;
        try {
            storedValue = keyStore.get(asymmetricKeyName);
        } catch (StorageException e) {
            SdkLog.log(6, "Cannot load aes key");
            throw new RuntimeException(e);
        }
        if (storedValue != null) {
            int next = idxB + 69;
            idxA = next % 128;
            if (next % 2 != 0) {
                boolean isPairEntry = storedValue instanceof KeyPairValue;
                int ignored = 94 / 0;
                if (!isPairEntry) {
                    return null;
                }
            } else if (!(storedValue instanceof KeyPairValue)) {
                return null;
            }
            KeyPairValue entry = (KeyPairValue) storedValue;
            StoredValue privatePart = entry.getPrivatePart();
            if (privatePart != null) {
                idxB = (idxA + 37) % 128;
                if (privatePart instanceof BytesValue) {
                    // The private bytes are read as PKCS#8 and the public bytes as X.509, matching
                    // what storeKeyPair saves.
                    KeyPair restoredKey = restoreKeyPair(((BytesValue) privatePart).getBytes(), entry.getPublicEncoded());
                    int after = idxA + 69;
                    idxB = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                    return restoredKey;
                }
            }
            idxB = (idxA + 109) % 128;
        }
        return null;
    }

    public final void storeKeyPair(KeyPair keyPair) throws IOException, StorageException {
        // Stores the public key's X.509 encoding beside the private key's PKCS#8 bytes, wrapped in
        // a BytesValue.
        keyStore.put(asymmetricKeyName, new KeyPairValue(keyPair.getPublic().getEncoded(), new BytesValue(keyPair.getPrivate().getEncoded())));
        idxA = (idxB + 13) % 128;
    }

    /**
     * Returns whatever generateKeys assigned, without waiting; it is null if that has not
     * happened.
     */
    public final SecretKey getAesKey() {
        idxA = (idxB + 17) % 128;
        SecretKey secretKey = aesKey;
        idxB = (idxA + 125) % 128;
        return secretKey;
    }

    public final KeyPair awaitKeyPair() {
        int next = idxA + 103;
        idxB = next % 128;
        try {
            // Blocks until the pair is loaded or generation ends. keyPair can still be null if RSA
            // generation itself threw.
            keyPairLatch.await();
        } catch (InterruptedException e) {
            SdkLog.log(6, "Secure data key generation interrupted");
            throw new RuntimeException(e);
        }
        if (next % 2 == 0) {
            throw null;
        }
        KeyPair keyPair = this.keyPair;
        idxB = (idxA + 85) % 128;
        return keyPair;
    }

    private static KeyPair restoreKeyPair(byte[] encodedPrivate, byte[] encodedPublic) {
        KeyPair keyPair;
        try {
            // Both halves are rebuilt with one RSA KeyFactory. A corrupt entry surfaces as a
            // RuntimeException rather than null, so generateKeys does not regenerate in that case.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(encodedPrivate));
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedPublic));
            keyPair = new KeyPair(publicKey, privateKey);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            SdkLog.log(6, "Could load saved key");
            throw new RuntimeException(e);
        }
        int next = idxA + 93;
        idxB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return keyPair;
    }

    /**
     * Ignores its int arguments; args must hold a KeyManager, a SymmetricKeySource and an
     * RsaKeyTool, in that order.
     */
    public static Object invokeGenerate(Object[] args, int i, int i2, int i3) {
        return generateKeys(args);
    }

    private static Object generateKeys(Object[] args) {
        KeyManager keyManager = (KeyManager) args[0];
        SymmetricKeySource keySource = (SymmetricKeySource) args[1];
        RsaKeyTool rsaCallback = (RsaKeyTool) args[2];
        idxB = (idxA + 75) % 128;
        // A stored key is reused, and a new key is generated and saved only when none is found.
        if ((keyManager.aesKey = keyManager.loadAesKey()) == null) {
            idxB = (idxA + 41) % 128;
            try {
                // The field is set before saving, so if the save fails the generated key stays in
                // aesKey while the exception still propagates.
                keyManager.storeAesKey(keyManager.aesKey = keySource.generateKey());
            } catch (NoSuchAlgorithmException | StorageException | IOException e) {
                SdkLog.log(6, "Cannot generate aes key");
                throw new RuntimeException(e);
            }
        }
        if ((keyManager.keyPair = keyManager.loadKeyPair()) == null) {
            // Generation runs off the caller's thread, and the task counts the latch down itself,
            // so this path returns without doing so.
            new Thread(new KeyPairGenerationTask(keyManager, rsaCallback), "DalsalioGenerationThread").start();
            return null;
        }
        // A stored pair releases waiters at once.
        keyManager.keyPairLatch.countDown();
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
