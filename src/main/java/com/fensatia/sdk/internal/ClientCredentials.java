package com.fensatia.sdk.internal;

/**
 * Holds an authentication id together with its challenge.
 * 
 */
final class ClientCredentials implements com.fensatia.sdk.AppMultifactor {

    // state counters updated on every accessor call
    private static int lastCounter;
    private static int counter = 1;
    private final java.lang.String authId;
    private final java.lang.String challenge;

    /**
     * Instantiate a new instance with the given credentials.
     * 
     * @param authId                    the authentication id
     * @param challenge                 the challenge
     */
    public ClientCredentials(java.lang.String authId, java.lang.String challenge) {
        this.authId = authId;
        this.challenge = challenge;
    }

    /**
     * Returns the authentication id.
     * 
     * @return the authentication id
     */
    @Override
    public final java.lang.String getAuthId() {
        // Counter starts at 1 and is only set to (even + 111) % 128, which is odd. So i is always
        // even here and this throw is not reached. Example: with counter 1, i is 106 and counter
        // becomes 89.
        int i = counter + 105;
        int next = i % 128;
        lastCounter = next;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        java.lang.String authId = this.authId;
        next += 111;
        counter = next % 128;
        return authId;
    }

    /**
     * Returns the challenge.
     * 
     * @return the challenge
     */
    @Override
    public final java.lang.String getChallenge() {
        int counter = ClientCredentials.counter;
        java.lang.String challenge = this.challenge;
        // An odd counter plus 47 is even, so this throw is not reached.
        int i = counter + 47;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            throw new NullPointerException();
        }
        return challenge;
    }
}
