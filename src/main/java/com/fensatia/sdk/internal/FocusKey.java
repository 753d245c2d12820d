/*
 * Distinct SecretMaterial type whose constructor only passes the key bytes up.
 */
package com.fensatia.sdk.internal;

public final class FocusKey extends SecretMaterial {

    public FocusKey(byte[] key) {
        super(key);
    }

}
