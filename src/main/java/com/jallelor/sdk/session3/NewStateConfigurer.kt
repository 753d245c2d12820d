/*
 * Registers the transitions out of SessionState.StoppingState: a StartEvent moves to
 * FinishedState, while cancellation or errors move to CancelledState.
 */
package com.jallelor.sdk.session3

import E6.StateMachine

internal object NewStateConfigurer {
    fun configure(state: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.StoppingState>) {
        with(state) {
            // The event itself is ignored, and reaching FinishedState emits CancelAction.
            on(StateMachine.Matcher.any(SessionEvent.StartEvent::class.java)) { _ ->
                transitionTo(
                    SessionState.FinishedState,
                    SessionAction.CancelAction
                )
            }

            // The event's source is forwarded into the action unchanged.
            on(StateMachine.Matcher.any(SessionEvent.CancelledEvent::class.java)) { event ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.AbortUIAndClaimAndReportCancelledAction(event.source)
                )
            }

            // Errors here map to ServerErrorAction, not the FailureAction used from StartingState.
            on(StateMachine.Matcher.any(SessionEvent.ExceptionEvent::class.java)) { event ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.ServerErrorAction(event.error)
                )
            }
        }
    }
}
