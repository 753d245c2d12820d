/*
 * Asks the app to run a fingerprint check that unlocks a java.security.Signature. The check is
 * started either for a fixed Reason or with a free-text message, and the outcome goes to a
 * FingerprintCallback.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.callback.FingerprintCallback;

import java.security.Signature;

public interface FingerprintListener {

    enum Reason {
        AUTH, CERTIFICATE
    }

    void authenticate(Reason reason, Signature signature, FingerprintCallback callback);

    void authenticateWithMessage(String message, Signature signature, FingerprintCallback callback);

}
