/*
 * Translates streamer events into session events and passes each one to session.stateMachine.f.
 * Cancel, stop, claim response, score and result map to their counterparts and keep the same
 * payload.
 */
package com.jallelor.sdk.session3

import com.jallelor.sdk.components.StreamerEvent
import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.util.LogTags
import f7.K_2
import i7.d_2

internal class StreamerStateCollector(
    private val scope: K_2,
    private val session: VerificationSession
) : d_2<StreamerEvent> {

    /**
     * Timeout becomes a NetworkException built from session.appContext with a fixed message, so it
     * reaches the state machine as an ExceptionEvent, just as Failed does. The else branch yields
     * null, and the safe call then sends nothing.
     */
    override suspend fun emit(value: StreamerEvent) {
        // Tag and message are evaluated but not logged.
        LogTags.tag(scope)
        "Received: streamer $value"

        (when (value) {
            is StreamerEvent.Cancelled -> SessionEvent.CancelEvent
            is StreamerEvent.Stopped -> SessionEvent.StopEvent
            is StreamerEvent.ClaimResponded -> SessionEvent.ClaimResponseEvent(value.claimResponse)
            is StreamerEvent.Scored -> SessionEvent.ScoreEvent(value.score)
            is StreamerEvent.Result -> SessionEvent.ResultEvent(value.result)
            is StreamerEvent.Failed -> SessionEvent.ExceptionEvent(value.exception)
            is StreamerEvent.Timeout -> SessionEvent.ExceptionEvent(
                NetworkException(
                    session.appContext,
                    "Claim timeout, socket disconnected"
                )
            )
            else -> null
        }?.let { session.stateMachine.f(it) })
    }
}
