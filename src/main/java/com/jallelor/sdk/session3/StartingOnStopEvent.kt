/*
 * Handles a stop event in the starting state by moving to RunningState with StopAction. GotoBlock
 * turns that action into a Connected state and a streamer Start request.
 */
package com.jallelor.sdk.session3

import E6.a_2

internal class StartingOnStopEvent(private val builder: a_2.c_2<VerificationSession.SessionState, VerificationSession.SessionEvent, VerificationSession.SessionAction>.a_3<VerificationSession.SessionState.StartingState>) {

    operator fun invoke(
        from: VerificationSession.SessionState.StartingState,
        @Suppress("UNUSED_PARAMETER") event: VerificationSession.SessionEvent.StopEvent
    ): a_2.b_2.a_3.a_4<VerificationSession.SessionState, VerificationSession.SessionAction> = with(builder) {
        e(
            from,
            VerificationSession.SessionState.RunningState,
            VerificationSession.SessionAction.StopAction
        )
    }
}
