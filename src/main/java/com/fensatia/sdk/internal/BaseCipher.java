/*
 * Base for symmetric cipher engines. Subclasses supply update, finish, sizing and reset, and
 * process drives them through one complete operation over the first n input bytes. process sizes
 * the output buffer with getOutputSize, calls update and then finish, and wraps any failure in an
 * IOException. That exception gives the IV, the algorithm and the input in hex.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

abstract class BaseCipher implements CipherEngine {
    final CipherMode mode;
    final byte[] iv;
    final KeyMaterial key;
    
    public BaseCipher(final CipherMode mode, final KeyMaterial key, final byte[] iv) {
        this.mode = mode;
        this.key = key;
        this.iv = iv;
    }
    
    public abstract void reset();
    
    public abstract int update(final byte[] p0, final int p1, final byte[] p2);
    
    public abstract java.lang.String getAlgorithm();
    
    public abstract int getOutputSize(final int p0);
    
    public abstract int finish(final byte[] p0, final int p1) throws PaddingException, IllegalStateException, BufferLengthException;
    
    @Override
    public final byte[] process(final byte[] array, final int n) throws IOException {
        final int outputSize = this.getOutputSize(n);
        final byte[] buffer = new byte[outputSize];
        // This is declared outside the try so the error message can show how many bytes update
        // produced. It stays 0 if update itself failed.
        int update = 0;
        final int finish;
        try {
            update = this.update(array, n, buffer);
            // finish appends its output at offset update, right after the bytes update wrote from
            // offset 0.
            finish = this.finish(buffer, update);
        }
        catch (Exception ex) {
            final java.lang.String direction = this.mode.encrypting ? "encryption" : "decryption";
            final java.lang.String details = "IV: " + Hex.toHex(this.iv) + " Cipher: " + this.getAlgorithm()
                    + " buf: " + Hex.toHex(array) + " encBuf: " + Hex.toHex(buffer, update);
            throw new IOException("Symmetric " + direction + " failed: " + ex.getMessage() + ". " + details);
        }
        final int length = update + finish;
        // Decryption can write fewer bytes than predicted, so only that mode is trimmed. For
        // example, 32 predicted bytes with 20 from update and 9 from finish give a 29-byte copy.
        if (this.mode == CipherMode.DECRYPT && outputSize != length) {
            return Arrays.copyOfRange(buffer, 0, length);
        }
        return buffer;
    }
}
