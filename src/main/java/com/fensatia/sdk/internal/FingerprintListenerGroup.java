/*
 * Fans a fingerprint request out to every FingerprintListener held by the Button base class, so
 * the group can be passed wherever a single listener is expected. Each method logs a level-5
 * warning when no listener is registered. It then forwards the same reason or message, signature
 * and callback to each non-null listener in iteration order. A null entry produces its own warning
 * and the loop moves on to the next listener. The static counter and tick fields are shared by all
 * instances and change on each call.
 */
package com.fensatia.sdk.internal;

import java.security.Signature;
import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

public final class FingerprintListenerGroup extends Button<com.fensatia.sdk.listener.FingerprintListener> implements com.fensatia.sdk.listener.FingerprintListener {
    private static int counter;
    private static int tick = 1;

    @Override
    public final void authenticate(@Nullable com.fensatia.sdk.listener.FingerprintListener.Reason reason, @Nullable Signature signature, @Nullable com.fensatia.sdk.callback.FingerprintCallback callback) {
        counter = (tick + 73) % 128;
        // An empty group is only logged; the loop below then does nothing, so this method never
        // invokes the callback itself.
        if (listeners().isEmpty()) {
            SdkLog.log(5, "FingerprintListener not set");
        }
        Iterator<com.fensatia.sdk.listener.FingerprintListener> iterator = listeners().iterator();
        counter = (tick + 121) % 128;
        while (iterator.hasNext()) {
            int i = tick + 29;
            counter = i % 128;
            int i1 = i % 2;
            // unit stays null only when the listener is null, which marks that entry for the null
            // warning below.
            Unit unit = null;
            if (i1 != 0) {
                com.fensatia.sdk.listener.FingerprintListener listener = iterator.next();
                throw null;
            }
            com.fensatia.sdk.listener.FingerprintListener listener = iterator.next();
            if (listener != null) {
                listener.authenticate(reason, signature, callback);
                unit = Unit.INSTANCE;
                counter = (tick + 65) % 128;
            }
            if (unit == null) {
                SdkLog.log(5, "Null FingerprintListener in listeners");
            }
        }
    }

    @Override
    public final void authenticateWithMessage(@Nullable java.lang.String message, @Nullable Signature signature, @Nullable com.fensatia.sdk.callback.FingerprintCallback callback) {
        if (listeners().isEmpty()) {
            counter = (tick + 41) % 128;
            SdkLog.log(5, "FingerprintListener not set");
        }
        // A null listener is skipped with a warning, so later listeners still receive the message.
        for (com.fensatia.sdk.listener.FingerprintListener listener : listeners()) {
            Unit unit;
            if (listener != null) {
                listener.authenticateWithMessage(message, signature, callback);
                unit = Unit.INSTANCE;
                tick = (counter + 25) % 128;
            } else {
                unit = null;
            }
            if (unit == null) {
                tick = (counter + 83) % 128;
                SdkLog.log(5, "Null FingerprintListener in listeners");
            }
        }
    }
}
