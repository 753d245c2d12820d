/*
 * Passes each scanner failure to session.stateMachine.f as an ExceptionEvent that holds the
 * failure's exception.
 */
package com.jallelor.sdk.session3

import com.jallelor.sdk.components.ScannerEvent
import com.jallelor.sdk.util.LogTags
import f7.K_2
import i7.d_2

internal class ScannerStateCollector(
    private val scope: K_2,
    private val session: VerificationSession
) : d_2<ScannerEvent> {

    override suspend fun emit(value: ScannerEvent) {
        // Tag and message are evaluated but not logged.
        LogTags.tag(scope)
        "Received: scanner $value"
        // Used as an expression, this when must be exhaustive, so Failed covers every
        // ScannerEvent.
        val event = when (value) {
            is ScannerEvent.Failed -> SessionEvent.ExceptionEvent(value.exception)
        }
        session.stateMachine.f(event)
    }
}
