/*
 * Runs synchronously: the callback fires before run returns, with the stored key, a new empty
 * HashMap and content built from ContentBuilder for that key. timeoutSecs is not read.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;

public final class TimedRequest implements TimedTask {

    private static int branchCounter = 0;
    private static int branchSeed = 1;
    private final java.lang.String key;

    public TimedRequest(java.lang.String key) {
        this.key = key;
    }

    @Override
    public void run(long timeoutSecs, TimedTask.Callback callback) {
        final RequestContent encryptedMap = ContentBuilder.build(
                ((ContentBuilder.Settings) null).current,
                this.key
        );
        callback.onComplete(key, new HashMap<>(), encryptedMap);
        branchCounter = (branchSeed + 115) % 128;
    }

}
