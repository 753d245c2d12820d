/*
 * Encrypts and decrypts with a GCM mode over a block cipher, using a key fixed at construction.
 * encrypt draws a fresh 12-byte nonce on each call and prepends it to the mode's output; decrypt
 * takes the first 12 bytes as that nonce and processes the rest. Both methods are synchronized
 * because they share one mode instance, which process re-inits on every call.
 */
package com.fensatia.sdk.internal;

public final class GcmCipher implements AeadCipher {

    private KeyParameter keyParams;
    private GcmMode cipher = new GcmMode(new BlockCipher());

    public GcmCipher(byte[] keyBytes) {
        this.keyParams = new KeyParameter(keyBytes);
    }

    private byte[] process(boolean encrypt, byte[] nonce, byte[] data) throws Exception {
        AeadParameters params = new AeadParameters(keyParams, nonce, null);
        cipher.init(encrypt, params);
        // processBytes returns the count it wrote, so doFinal writes the remainder right after it,
        // at offset l.
        byte[] out = new byte[cipher.getOutputSize(data.length)];
        int l = cipher.processBytes(data, 0, data.length, out);
        cipher.doFinal(out, l);
        return out;
    }

    @Override
    public final synchronized byte[] encrypt(byte[] plainBytes) throws Exception {
        byte[] nonce = NonceGenerator.generate(12);
        return ByteArrays.concat(nonce, process(true, nonce, plainBytes));
    }

    @Override
    public final synchronized byte[] decrypt(byte[] encryptedData) throws Exception {
        byte[] nonce = ByteArrays.slice(encryptedData, 0, 12);
        return process(false, nonce, ByteArrays.slice(encryptedData, 12,
                encryptedData == null ? 0 : encryptedData.length - 12));
    }
}
