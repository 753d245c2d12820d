/*
 * Converts view events into session events for session.stateMachine.f. A failure becomes
 * ExceptionEvent, a timeout becomes TimeoutEvent, and a cancellation becomes CancelledEvent
 * attributed to UserSource.USER.
 */
package com.jallelor.sdk.session3

import com.jallelor.sdk.UserSource
import com.jallelor.sdk.components.ViewEvent
import com.jallelor.sdk.util.LogTags
import f7.K_2
import i7.d_2

internal class ViewStateCollector(
    private val scope: K_2,
    private val session: VerificationSession
) : d_2<ViewEvent> {

    override suspend fun emit(value: ViewEvent) {
        // Tag and message are evaluated but not logged.
        LogTags.tag(scope)
        "Received: view $value"
        // In FailedState, FailedStateConfigurator passes that UserSource on to
        // AbortClaimAndReportCancelledAction.
        when (value) {
            is ViewEvent.Failed -> session.stateMachine.f(SessionEvent.ExceptionEvent(value.exception))
            is ViewEvent.Timeout -> session.stateMachine.f(SessionEvent.TimeoutEvent)
            is ViewEvent.Cancelled -> session.stateMachine.f(SessionEvent.CancelledEvent(UserSource.USER))
        }
    }
}
