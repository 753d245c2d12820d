/*
 * Sets the idle state's reactions to three events, and all three lead to CancelledState. A cancel
 * request is attributed to Canceller.Client, a cancelled event keeps its own source, and an
 * exception yields a FailureAction carrying it. No other event gets a handler here.
 */
package com.jallelor.sdk.session3

import E6.a_2
import com.jallelor.sdk.Canceller

internal object StateDoBlock {

    fun a_2.c_2<VerificationSession.SessionState, VerificationSession.SessionEvent, VerificationSession.SessionAction>.a_3<VerificationSession.SessionState.IdleState>.configure() {
        // The event is ignored, so the canceller is always Client whatever the event holds.
        d(a_2.d_2.c.a(VerificationSession.SessionEvent.CancelEvent::class.java)) { fromState, _ ->
            e(
                fromState,
                VerificationSession.SessionState.CancelledState,
                VerificationSession.SessionAction.CancelledAction(Canceller.Client)
            )
        }
        d(a_2.d_2.c.a(VerificationSession.SessionEvent.CancelledEvent::class.java)) { fromState, event ->
            e(
                fromState,
                VerificationSession.SessionState.CancelledState,
                VerificationSession.SessionAction.CancelledAction(event.source)
            )
        }
        // As in the running state, an exception here reports only failure, through FailureAction.
        d(a_2.d_2.c.a(VerificationSession.SessionEvent.ExceptionEvent::class.java)) { fromState, event ->
            e(
                fromState,
                VerificationSession.SessionState.CancelledState,
                VerificationSession.SessionAction.FailureAction(event.exception)
            )
        }
    }
}
