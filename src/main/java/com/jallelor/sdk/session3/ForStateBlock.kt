/*
 * Sets the running state's reactions to three event classes, each registered with d and built by
 * passing the from-state, a target state and an action to e. A claim response leads toward
 * stopping, while cancellation or an exception ends in CancelledState, and the action carries the
 * event's source or exception on to GotoBlock.
 */
package com.jallelor.sdk.session3

import E6.a_2

internal object ForStateBlock {

    fun a_2.c_2<VerificationSession.SessionState, VerificationSession.SessionEvent, VerificationSession.SessionAction>.a_3<VerificationSession.SessionState.RunningState>.configure() {
        // The ResetAction paired with StoppingState makes GotoBlock pass notStopTransition.a()
        // back into dispatchEvent, so this transition is followed by another dispatch.
        d(a_2.d_2.c.a(VerificationSession.SessionEvent.ClaimResponseEvent::class.java)) { fromState, _ ->
            e(
                fromState,
                VerificationSession.SessionState.StoppingState,
                VerificationSession.SessionAction.ResetAction
            )
        }
        // The event's own source is kept, and GotoBlock later hands it to handleCancelled.
        d(a_2.d_2.c.a(VerificationSession.SessionEvent.CancelledEvent::class.java)) { fromState, event ->
            e(
                fromState,
                VerificationSession.SessionState.CancelledState,
                VerificationSession.SessionAction.CancelledAction(event.source)
            )
        }
        // FailureAction makes GotoBlock send only the failure signal, unlike ErrorAction, which
        // also sends the error signal.
        d(a_2.d_2.c.a(VerificationSession.SessionEvent.ExceptionEvent::class.java)) { fromState, event ->
            e(
                fromState,
                VerificationSession.SessionState.CancelledState,
                VerificationSession.SessionAction.FailureAction(
                    event.exception
                )
            )
        }
    }
}
