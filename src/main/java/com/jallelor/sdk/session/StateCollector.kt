/*
 * Reacts to collected view events: tap-to-start and countdown completion dispatch a start at once,
 * while READY only schedules a delayed start when debug logging is on.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.ui.GpaViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collecting view events and triggering actions
 */
class StateCollector(
    private val controller: GpaController,
    private val scope: CoroutineScope
) : FlowCollector<GpaViewEvent> {

    override suspend fun emit(it: GpaViewEvent) {
        when (it) {

            GpaViewEvent.READY -> {
                if (controller.debugLogger.isEnabled)
                    // Launched in the scope, so emit returns without waiting three seconds for the
                    // retry.
                    scope.launch {
                        DelayedRetry(controller).invoke()
                    }
            }

            GpaViewEvent.TAP_TO_START -> {
                controller.dispatchStart()
            }

            GpaViewEvent.COUNTDOWN_COMPLETE -> {
                controller.dispatchStart()
            }

            else -> {}
        }
    }
}
