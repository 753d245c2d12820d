/*
 * Provides an AES key on demand and caches it. getKey returns the cached key; otherwise it reads
 * the key from a dedicated key-value store under a fixed id. Only when nothing usable is stored
 * does it generate a new key and write it back before returning it. The store is opened once in
 * the constructor, and failures to open, read, generate or store surface as
 * EncryptionKeyException.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Manages the lifecycle of the AES encryption key used to encrypt and decrypt application data. The key is persisted
 * in its own record store.
 */

public final class EncryptionKeyHolder {

    /**
     * The stored key is found only under this exact id; a lookup under any other id finds no
     * BytesValue, so a new key would be generated.
     */
    private static final StoreKey KEY_ID = new StoreKey("symmetricDatabaseKey".getBytes());
    private final KeyValueRecordStore keyStore;
    private SecretKey key;


    /**
     * Constructs the encryption key manager.
     *  @param factory opens the record store that holds the key.
     */

    public EncryptionKeyHolder(final RecordStoreFactory factory, RecordCipher cipher) {

        // The store name is fixed and the supplied cipher is handed to the store with it, so every
        // holder built from the same factory opens the same store.
        final RecordStoreIdentity keyStoreIdentity = new RecordStoreIdentity();
        keyStoreIdentity.factory = factory;
        keyStoreIdentity.name = "databaseEncryptionKeyStore";
        keyStoreIdentity.cipher = cipher;


        try {
            this.keyStore = new KeyValueRecordStore(keyStoreIdentity);
        }
        catch (RecordStoreException e) {
            throw new EncryptionKeyException("Cannot initialize database encryption keystore");
        }
    }

    public SecretKey getKey() {
        // After the first successful load or generation, the store is not read again for this
        // instance.
        if (key == null) {
            key = loadOrGenerateKey();
        }
        return key;
    }

    private void storeKey(final SecretKey secretKey) throws IOException, RecordStoreException {

        keyStore.put(
                        KEY_ID, new BytesValue(secretKey.getEncoded())
        );
    }

    private SecretKey generateKey() {

        try {
            final SecureRandom random = SecureRandoms.create();
            final AesKeyGenerator generator = new AesKeyGenerator(random);
            final SecretKey secretKey = generator.generateKey();

            // The key is written before it is returned, so a later holder loads the same key
            // instead of creating another. If the write fails, the new key is discarded and an
            // exception is thrown.
            storeKey(secretKey);

            return secretKey;

        } catch (NoSuchAlgorithmException | RecordStoreException | IOException e) {
            // Only a fixed message is kept; the underlying exception is not attached as the cause.
            throw new EncryptionKeyException("Cannot generate database encryption aes key");
        }
    }

    private SecretKey loadKey() {
        return (SecretKey) readStoredKey(this);
    }

    private SecretKey loadOrGenerateKey() {
        SecretKey secretKey = loadKey();

        if (secretKey == null) {
            secretKey = generateKey();
        }

        return secretKey;
    }

    private static Object readStoredKey(Object holderObject) {
        EncryptionKeyHolder holder = (EncryptionKeyHolder)holderObject;
        final StoreValue storedValue;
        try {
            storedValue = holder.keyStore.get(KEY_ID);
        } catch (RecordStoreException e) {
            throw new EncryptionKeyException("Cannot load aes key");
        }

        // Any stored value that is not a BytesValue, including null, counts as absent and leads
        // loadOrGenerateKey to generate a fresh key.
        return (storedValue instanceof BytesValue) ? new SecretKeySpec(((BytesValue) storedValue).getBytes(), "AES") : null;
    }

}
