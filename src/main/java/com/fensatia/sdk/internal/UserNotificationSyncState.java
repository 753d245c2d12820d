/*
 * Forwards biometric enrolment status, enrolment checks, reset and authentication to a
 * SyncDelegateImpl built from the constructor's arguments.
 */
package com.fensatia.sdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;

public final class UserNotificationSyncState implements NotificationSync {
    private static int sequence = 1;
    private static int tick;
    private final SyncDelegate delegate;

    public UserNotificationSyncState(Context context, Handler handler, ClientId clientId, Strength strength, Glyph transport, Listener securityConfig, Settings logger) {
        // The arguments are passed in a different order than they are received: securityConfig
        // goes before transport.
        this.delegate = new SyncDelegateImpl(context, handler, clientId, strength, securityConfig, transport, logger);
    }

    @Override
    public final com.fensatia.sdk.BiometricEnrolmentStatus status() {
        int i = sequence + 113;
        tick = i % 128;
        if (i % 2 != 0) {
            this.delegate.status();
            throw null;
        }
        return this.delegate.status();
    }

    @Override
    public final boolean isEnrolled() {
        int i = sequence + 109;
        tick = i % 128;
        if (i % 2 != 0) {
            this.delegate.isEnrolled();
            throw null;
        }
        return this.delegate.isEnrolled();
    }

    @Override
    public final void reset() {
        tick = (sequence + 63) % 128;
        this.delegate.reset();
        tick = (sequence + 115) % 128;
    }

    /**
     * TargetApi(23) only silences lint API-level warnings and adds no runtime check, so callers
     * must be on API 23 or later.
     */
    @Override
    @TargetApi(23)
    public final void authenticate(AuthRight authRight, com.fensatia.sdk.callback.AuthAnswerCallback authAnswerCallback, AuthMode authMode, RequestId requestId) {
        tick = (sequence + 107) % 128;
        this.delegate.authenticate(authRight, authAnswerCallback, authMode, requestId);
        int i = tick + 17;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
