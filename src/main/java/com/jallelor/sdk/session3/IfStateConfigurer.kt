/*
 * Registers the transitions out of SessionState.StartingState on the builder it is handed, sending
 * cancellation and errors to CancelledState.
 */
package com.jallelor.sdk.session3

import E6.StateMachine

internal object IfStateConfigurer {
    fun configure(state: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.StartingState>) {
        // StopEvent handling is delegated to this handler, built anew on each configure call.
        val doHandler = IfDoHandler(state)
        with(state) {
            on(StateMachine.Matcher.any(SessionEvent.StopEvent::class.java), doHandler)

            on(StateMachine.Matcher.any(SessionEvent.CancelledEvent::class.java)) { event ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.CancelledAction(event.source)
                )
            }

            // Errors also end in CancelledState, but they carry FailureAction with the error
            // rather than the source-tagged cancel action.
            on(StateMachine.Matcher.any(SessionEvent.ExceptionEvent::class.java)) { event ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.FailureAction(event.error)
                )
            }
        }
    }
}
