/*
 * Passes each received FrameEvent's frame to session.processEncodedFrame; nothing else from the
 * event is used.
 */
package com.jallelor.sdk.session3

import com.jallelor.sdk.components.FrameEvent
import i7.d_2

internal class EventForwardCollector(
    private val session: VerificationSession
) : d_2<FrameEvent> {

    override suspend fun emit(value: FrameEvent) {
        session.processEncodedFrame(value.frame)
    }
}
