package com.fensatia.sdk.internal;

import java.security.SecureRandom;

public final class RandomSource implements RandomProvider {

    public SecureRandom secureRandom;

    public RandomProvider randomProvider;

    public RandomSource(RandomProvider randomSourceProvider, SecureRandom secureRandom) {
        // secureRandom goes through Checks.requireNonNull, while randomSourceProvider is stored
        // without any check.
        this.secureRandom = Checks.requireNonNull(secureRandom);
        this.randomProvider = randomSourceProvider;
    }

}
