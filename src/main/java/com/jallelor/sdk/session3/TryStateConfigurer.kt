/*
 * Registers the transitions out of SessionState.FinishedState. Score events keep the state and
 * emit a processing action, while a resume leads to FailedState. Timeouts, cancellation, errors
 * and results all move to CancelledState, each with its own action.
 */
package com.jallelor.sdk.session3

import E6.StateMachine
import com.jallelor.sdk.UserSource

internal object TryStateConfigurer {
    fun configure(state: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.FinishedState>) {
        with(state) {
            // Resume ignores the event's data and emits CompleteAction.
            on(StateMachine.Matcher.any(SessionEvent.ResumeEvent::class.java)) { _ ->
                transitionTo(
                    SessionState.FailedState,
                    SessionAction.CompleteAction
                )
            }
            // dontTransition leaves the state as FinishedState, so each ScoreEvent yields a
            // ProcessingAction carrying its score.
            on(StateMachine.Matcher.any(SessionEvent.ScoreEvent::class.java)) { event ->
                dontTransition(
                    SessionAction.ProcessingAction(event.score)
                )
            }

            // A timeout carries no source, so the cancel action is attributed to UserSource.USER.
            on(StateMachine.Matcher.any(SessionEvent.TimeoutEvent::class.java)) { _ ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.AbortUIAndClaimAndReportCancelledAction(UserSource.USER)
                )
            }

            on(StateMachine.Matcher.any(SessionEvent.CancelledEvent::class.java)) { event ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.AbortUIAndClaimAndReportCancelledAction(event.source)
                )
            }

            on(StateMachine.Matcher.any(SessionEvent.ExceptionEvent::class.java)) { event ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.ServerErrorAction(event.error)
                )
            }

            // A result also ends the session in CancelledState, handing the result to
            // ProcessResultAction.
            on(StateMachine.Matcher.any(SessionEvent.ResultEvent::class.java)) { event ->
                transitionTo(
                    SessionState.CancelledState,
                    SessionAction.ProcessResultAction(event.result)
                )
            }
        }
    }
}
