/*
 * Registers the FailedState handlers on the builder. ResultEvent, CancelledEvent and
 * ExceptionEvent each go to builder.e with the current state, CancelledState and an action that
 * carries the event's result, user source or exception. ScoreEvent goes to builder.b with the
 * current state and a ProcessingAction for its score.
 */
package com.jallelor.sdk.session3

import E6.a_2

internal object FailedStateConfigurator {
    fun configure(
        builder: a_2.c_2<SessionState, SessionEvent, SessionAction>.a_3<SessionState.FailedState>
    ) {
        builder.d(a_2.d_2.a(SessionEvent.ResultEvent::class.java)) { state, event ->
            builder.e(
                state,
                SessionState.CancelledState,
                SessionAction.ResultAction(event.result)
            )
        }

        builder.d(a_2.d_2.a(SessionEvent.CancelledEvent::class.java)) { state, event ->
            builder.e(
                state,
                SessionState.CancelledState,
                SessionAction.AbortClaimAndReportCancelledAction(event.userSource)
            )
        }

        builder.d(a_2.d_2.a(SessionEvent.ExceptionEvent::class.java)) { state, event ->
            builder.e(state, SessionState.CancelledState, SessionAction.ErrorAction(event.exception))
        }

        // Unlike the three handlers above, this one passes no target state.
        builder.d(
            a_2.d_2.a(SessionEvent.ScoreEvent::class.java)
        ) { state, event ->
            builder.b(state, SessionAction.ProcessingAction(event.score))
        }
    }
}
