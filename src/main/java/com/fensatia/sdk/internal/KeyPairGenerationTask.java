/*
 * Runs on its own thread for KeyManager. It makes an RSA pair through RsaKeyTool, publishes it in
 * keyManager.keyPair, saves it and opens keyPairLatch. The latch is counted down on success and on
 * each caught failure, so awaitKeyPair wakes in both cases.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;

final class KeyPairGenerationTask implements Runnable {
    private static int counterA = 0;
    private static int counterB = 1;
    final KeyManager keyManager;
    final RsaKeyTool rsaCallback;

    public KeyPairGenerationTask(KeyManager keyManager, RsaKeyTool rsaCallback) {
        this.keyManager = keyManager;
        this.rsaCallback = rsaCallback;
    }

    @Override
    public final void run() {
        int counterJ = counterB + 7;
        counterA = counterJ % 128;
        try {
            keyManager.keyPair = rsaCallback.generateKeyPair();
            // keyPair is set before saving, so a failed save still leaves the new pair for
            // waiters.
            keyManager.storeKeyPair(keyManager.keyPair);
            keyManager.keyPairLatch.countDown();
        } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | StorageException | IOException e) {
            // Counted down before the rethrow so waiters wake. The RuntimeException then ends this
            // thread.
            keyManager.keyPairLatch.countDown();
            SdkLog.log(6, "Cannot generate rsa key");
            throw new RuntimeException(e);
        }
        if (counterJ % 2 != 0) {
            throw null;
        }
        counterA = (counterB + 61) % 128;
    }
}
