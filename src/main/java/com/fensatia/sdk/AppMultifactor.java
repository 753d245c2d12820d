package com.fensatia.sdk;

/**
 * Identifies a pending app multi-factor request and the challenge attached to it.
 */
public interface AppMultifactor {

    /**
     * Get the authentication id to identify the App Multi-Factor
     *
     * @return id used to identify auth
     */
    String getAuthId();

    /**
     * @return the challenge
     */
    String getChallenge();
}
