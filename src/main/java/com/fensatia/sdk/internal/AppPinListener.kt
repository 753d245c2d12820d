/*
 * Reacts to PIN session events. Queued entries and explicit requests submit a listener built from
 * the PIN state's payload. A failed animation reports a failure carrying the PIN state's items.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.AuthSession
import com.fensatia.sdk.internal.PinState
import com.fensatia.sdk.internal.PinListener
import com.fensatia.sdk.internal.ResultCallback
import com.fensatia.sdk.internal.PinQueue

internal class AppPinListener(
        private val pinState: PinState,
        private val callback: ResultCallback,
        private val queue: PinQueue
) : PinListener {

    override fun onEntry(entry: AuthSession.Entry) {
        queue.add(entry)
        // The entry is queued first, so the readiness check already counts this entry.
        if (queue.isReady()) callback.submit(buildListener())
    }

    override fun onRequested() {
        // Submits only while the queue is not ready, the opposite condition to onEntry.
        if (!queue.isReady()) callback.submit(buildListener())
    }

    override fun onAnimation(animation: AuthSession.Animation) {
        if (animation.getStatus() == AuthSession.Animation.Status.FAILED) {
            callback.onFailure(AuthSession.Failure.newBuilder()
                .addAllItems(pinState.items())
                .build() as AuthSession.Failure)
        }
    }

    private fun buildListener(): AuthSession.Listener {
        return AuthSession.Listener.newBuilder().setPayload(pinState.payload()).build() as AuthSession.Listener
    }
}
