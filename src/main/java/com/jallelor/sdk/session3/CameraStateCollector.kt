/*
 * Receives camera events from the session and passes failures to session.stateMachine.f as an
 * ExceptionEvent that wraps the original exception.
 */
package com.jallelor.sdk.session3

import com.jallelor.sdk.components.CameraEvent
import com.jallelor.sdk.util.LogTags
import f7.K_2
import i7.d_2

internal class CameraStateCollector(
    private val scope: K_2,
    private val session: VerificationSession
) : d_2<CameraEvent> {

    override suspend fun emit(value: CameraEvent) {
        // Tag and message are evaluated but not logged.
        LogTags.tag(scope)
        "Received: camera $value"
        // Only Failed is matched here; any other camera event is dropped.
        when (value) {
            is CameraEvent.Failed -> session.stateMachine.f(SessionEvent.ExceptionEvent(value.exception))
        }
    }
}
