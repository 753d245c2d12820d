package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The SDK's network end: the calls it makes to its server.
 */
public interface Network {

    /**
     * Completes a service's registration at the server with the signup code the bank issued and
     * the device's new public key; throws StatusCodeException when the server refuses it.
     */
    void signup(String serviceId, String signupCode, String publicKey, String deviceId) throws IOException;
}
