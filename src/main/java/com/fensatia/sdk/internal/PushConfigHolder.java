/*
 * Supplies the push configuration type, which is fixed to Firebase Cloud Messaging when each
 * instance is built and returned unchanged by the getter.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public final class PushConfigHolder implements PushConfigProvider {
    private static int stateA;
    private static int stateB = 1;
    @NotNull
    private final com.fensatia.sdk.push.config.PushConfigType pushConfigType = createPushConfigType();

    @Override
    @NotNull
    public final com.fensatia.sdk.push.config.PushConfigType getPushConfigType() {
        int i = stateB + 89;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return pushConfigType;
    }

    private static com.fensatia.sdk.push.config.PushConfigType createPushConfigType() {
        // From the initial stateA 0 and stateB 1, the first call sets stateB to 55 and then stateA
        // to (55 + 117) % 128 = 44.
        stateB = (stateA + 55) % 128;
        com.fensatia.sdk.push.config.PushConfigType type =
                com.fensatia.sdk.push.config.PushConfigType.FIREBASE_CLOUD_MESSAGING;
        stateA = (stateB + 117) % 128;
        return type;
    }
}
