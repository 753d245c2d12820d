/*
 * Ties each cipher direction to a flag: true encrypts, false decrypts.
 */
package com.fensatia.sdk.internal;

public enum CipherMode {
    ENCRYPT(true),
    DECRYPT(false);

    protected final boolean encrypt;

    CipherMode(boolean encrypt) {
        this.encrypt = encrypt;
    }
}
