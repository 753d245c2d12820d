package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.AuthCategory
import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callback.AuthAnswerCallback as ExternalAuthAnswerCallback

/**
 * This callback forwards results to the wrapped callback and records deferrable authentications
 * as waiting for synchronisation.
 */
internal class Constructor(
        private val delegate: ExternalAuthAnswerCallback,
        private val statusStore: FileDescriptor) : ExternalAuthAnswerCallback {
    override fun onSuccess(service: Service, auth: Auth) {
        // The wrapped callback is told first, so it is notified even if recording the status then
        // fails.
        delegate.onSuccess(service, auth)

        // Only DEFERRABLE authentications are recorded; STANDARD ones leave the status store
        // untouched.
        if (auth.category == AuthCategory.DEFERRABLE) markCallToActionWaiting()
    }
    /**
     * Errors are forwarded unchanged and never touch the status store.
     */
    override fun onError(service: Service, e: Error, auth: Auth) = delegate.onError(service, e, auth)

    /**
     * Marks the call-to-action phase as waiting for synchronisation.
     */
    private fun markCallToActionWaiting() {
        val phase = AuthSession.Phase.CALL_TO_ACTION
        // The call-to-action phase's status is overwritten with SYNC_WAITING each time this runs.
        statusStore.statusFor(phase).update(waitingStatus(phase))
    }

    private fun waitingStatus(phase: AuthSession.Phase) = AuthSession.StatusUpdate.newBuilder().setPhase(phase)
            .setStatus(AuthSession.StatusUpdate.Status.SYNC_WAITING)
            .build() as AuthSession.StatusUpdate
}
