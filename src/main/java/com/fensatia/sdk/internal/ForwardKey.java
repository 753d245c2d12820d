/*
 * Distinct KeyMaterial type that only hands the key bytes to its superclass.
 */
package com.fensatia.sdk.internal;

public final class ForwardKey extends KeyMaterial {

    public ForwardKey(byte[] key) {
        super(key);
    }

}
