/*
 * Runs one whole-buffer cipher pass, encrypting or decrypting input with the given key and IV on a
 * cipher built fresh for each call.
 */
package com.fensatia.sdk.internal;

public class TrustToken {
    public static byte[] process(boolean forEncryption, byte[] key, byte[] iv, byte[] input) throws CryptoException, IllegalStateException, CipherException {
        BlockCipherBuffer cipher = new CipherImpl(new Thread(new CipherTask()), new CipherSpec());
        cipher.init(forEncryption, new KeyIvParams(new KeyBytes(key), iv));
        byte[] buffer = new byte[cipher.getOutputSize(input.length)];
        int update = cipher.update(input, 0, input.length, buffer);
        // doFinal writes after the update bytes. getOutputSize only gives an upper bound, so just
        // the counted bytes are copied out.
        int length = update + cipher.doFinal(buffer, update);
        byte[] output = new byte[length];
        java.lang.System.arraycopy(buffer, 0, output, 0, length);
        return output;
    }
}
