/*
 * Each received Size sends a StartEvent to session.stateMachine.f; the size itself is ignored.
 */
package com.jallelor.sdk.session3

import android.util.Size
import i7.d_2

internal class SizeCollector(
    private val session: VerificationSession
) : d_2<Size> {
    override suspend fun emit(value: Size) {
        session.stateMachine.f(SessionEvent.StartEvent)
    }
}
