/*
 * Encrypts and decrypts byte arrays with AES in GCM mode under one fixed key, creating a fresh
 * Cipher for each call. Encryption puts the IV that the provider generates in front of its output.
 * Decryption splits the first 12 bytes off as that IV and runs the rest through the cipher.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class AesGcmCipher implements Aead
{
    private final SecretKey key;
    
    public AesGcmCipher(final SecretKey key) {
        this.key = key;
    }
    
    /**
     * Returns the generated 12-byte IV followed by the ciphertext and tag.
     */
    @Override
    public final synchronized byte[] encrypt(final byte[] array) throws Exception {
        final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE. No parameters are passed, so the provider generates the
        // IV and getIV returns it.
        instance.init(1, this.key);
        return ByteUtils.concat(instance.getIV(), runCipher(array, instance));
    }
    
    @Override
    public final synchronized byte[] decrypt(final byte[] array) throws Exception {
        final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag, and bytes 0 to 11 of the input serve
        // as the IV.
        instance.init(2, this.key, new GCMParameterSpec(128, ByteUtils.slice(array, 0, 12)));
        int length;
        // A null input gives a payload length of 0 instead of failing on array.length. A 40-byte
        // input leaves 28 bytes of ciphertext plus tag.
        if (array != null) {
            length = array.length - 12;
        }
        else {
            length = 0;
        }
        return runCipher(ByteUtils.slice(array, 12, length), instance);
    }
    
    /**
     * Streams the whole input through a CipherInputStream and collects the output into one buffer
     * whose size comes from getOutputSize.
     */
    private static byte[] runCipher(final byte[] b, final Cipher cipher) throws IOException {
        final InputStream byteArrayInputStream = new ByteArrayInputStream(b);
        final InputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
        final int outputSize = cipher.getOutputSize(b.length);
        final byte[] b2 = new byte[outputSize];
        int n = 0;
        while (true) {
            final int read = cipherInputStream.read(b2, n, outputSize);
            if (read == -1) {
                break;
            }
            n += read;
        }
        byteArrayInputStream.close();
        // The buffer comes back at its full getOutputSize length and is not trimmed to the n bytes
        // counted.
        return b2;
    }
}
