package com.fensatia.sdk.internal;

public final class StateHolder {
    private static int stateCounter;
    private static int stateFlag = 1;
    private final SecureDataFailed clock;
    private final DataProvider provider;
    private final long seed;

    /**
     * Arguments are stored without null checks.
     */
    public StateHolder(DataProvider provider, SecureDataFailed clock, long seed) {
        this.clock = clock;
        this.provider = provider;
        this.seed = seed;
    }

    private static SecureDataFailed createDefault() {
        SecureDataFailed clock = new DefaultClock();
        int i = stateFlag + 51;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return clock;
    }

    public final DataProvider getProvider() {
        int i = stateFlag + 119;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return provider;
    }

    public final SecureDataFailed getClock() {
        int i = stateCounter;
        int next = i + 3;
        stateFlag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        SecureDataFailed clock = this.clock;
        i++;
        stateFlag = i % 128;
        return clock;
    }

    public final long getSeed() {
        int i = stateFlag = (stateCounter + 13) % 128;
        // Read before the counter update so the stored seed is returned unchanged.
        long seed = this.seed;
        int next = i + 21;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            // throws ArithmeticException on this branch
            int unused = 80 / 0;
        }
        return seed;
    }

    /**
     * Uses a DefaultClock and the fixed seed 1374072555 when no clock or seed is supplied.
     */
    public StateHolder(DataProvider provider) {
        this(provider, createDefault(), 1374072555L);
    }
}
