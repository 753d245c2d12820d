package com.jallelor.sdk.session3

import E6.a_2
import com.jallelor.sdk.Canceller

/**
 * In IdleState a CancelEvent moves the session to CancelledState with a client CancelledAction;
 * the event's contents are not used.
 */
internal class TryEventHandler(
    private val builder: a_2.c_2<SessionState, SessionEvent, SessionAction>.a_3<SessionState.IdleState>
) {
    operator fun invoke(
        state: SessionState.IdleState,
        @Suppress("UNUSED_PARAMETER") event: SessionEvent.CancelEvent
    ): a_2.b_2.a_3.a_4<SessionState, SessionAction> {
        return builder.e(
            state,
            SessionState.CancelledState,
            SessionAction.CancelledAction(Canceller.Client)
        )
    }
}
