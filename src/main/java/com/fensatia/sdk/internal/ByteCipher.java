/*
 * Encryption puts a prefix from ByteSource.nextBytes, as long as the key, in front of the
 * TrustToken output. Decryption splits that prefix off again and passes it, with the rest, back to
 * TrustToken.
 */
package com.fensatia.sdk.internal;

public final class ByteCipher implements ByteProtector {
    protected byte[] key;

    public ByteCipher(byte[] b) {
        this.key = b;
    }

    @Override
    public final byte[] encrypt(byte[] in) throws CipherException, IllegalStateException, CipherInputException {
        byte[] prefix = ByteSource.nextBytes(key.length);
        return ByteArrays.concat(prefix, TrustToken.process(true, key, prefix, in));
    }

    @Override
    public final byte[] decrypt(byte[] in) throws CipherException, IllegalStateException, CipherInputException {
        byte[] bArr = this.key;
        byte[] prefix = ByteArrays.slice(in, 0, bArr.length);
        int length = this.key.length;
        // The body starts right after the key-length prefix, so a 16-byte key and 40 input bytes
        // leave 24 body bytes. For null input the body length passed is 0.
        return TrustToken.process(false, bArr, prefix, ByteArrays.slice(in, length, in != null ? in.length - length : 0));
    }
}
