/*
 * Carries out a FlashWithColorAction: it emits the event's color, progress and estimated duration
 * as a GpaFlashEffect to the controller's encoder actions, then may ask the view to fade out.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.core.GpaFlashEffect
import com.jallelor.sdk.core.GpaViewAction

/**
 * Coroutine for emitting flash frame events.
 */
internal class FrameEmitCoroutine(
    private val controller: GpaController,
    private val action: GpaController.GpaAction.FlashWithColorAction
) {
    suspend fun run() {
        action.event.let { event ->
            controller.encoderActions.emit(
                GpaFlashEffect(
                    event.color,
                    event.progress,
                    event.estimatedDurationMillis
                )
            )
            // FlashColorCoroutine sets this flag for the last fifth of the frames; the effect is
            // always emitted before the fade-out.
            if (event.fadeOutIfNeeded) {
                controller.gpaViewActions.emit(GpaViewAction.FadeOut)
            }
        }
    }
}
