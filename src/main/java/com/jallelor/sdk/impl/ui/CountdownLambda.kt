/*
 * A suspend function of a coroutine scope that emits COUNTDOWN_COMPLETE into the controller's
 * countdown timer events each time it is invoked.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.GpaViewEvent
import kotlinx.coroutines.CoroutineScope

internal class CountdownLambda(
    private val ui: UiController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ui.countdownTimer.events.emit(GpaViewEvent.COUNTDOWN_COMPLETE)
    }
}
