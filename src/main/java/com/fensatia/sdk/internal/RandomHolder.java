/*
 * Pairs a SecureRandom, passed through RandomProvider.resolve, with an integer count; both fields
 * are public and mutable.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public class RandomHolder {
    public int count;
    public SecureRandom random;

    public RandomHolder(SecureRandom secureRandom, int i) {
        this.random = RandomProvider.resolve(secureRandom);
        this.count = i;
    }
}
