/*
 * Maps encoder events onto the session state machine by passing them to session.stateMachine.f. A
 * failure becomes an ExceptionEvent with its exception, and completion becomes ResumeEvent.
 */
package com.jallelor.sdk.session3

import com.jallelor.sdk.components.EncoderEvent
import com.jallelor.sdk.util.LogTags
import f7.K_2
import i7.d_2

internal class EncoderStateCollector(
    private val scope: K_2,
    private val session: VerificationSession
) : d_2<EncoderEvent> {

    override suspend fun emit(value: EncoderEvent) {
        // Tag and message are evaluated but not logged.
        LogTags.tag(scope)
        "Received: encoder $value"

        // Any EncoderEvent not matched by these two branches is ignored.
        when (value) {
            is EncoderEvent.Failed -> session.stateMachine.f(SessionEvent.ExceptionEvent(value.exception))
            is EncoderEvent.Completed -> session.stateMachine.f(SessionEvent.ResumeEvent)
        }
    }
}
