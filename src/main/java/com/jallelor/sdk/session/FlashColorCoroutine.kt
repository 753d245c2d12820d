/*
 * Builds the FlashWithColor event for one frame index and feeds it to the controller's state
 * machine, after updating the flashing manager's FPS range from the current camera and renderer
 * rates.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.emoji.ColorEmoji

/**
 * Coroutine for handling flash color events.
 */
internal class FlashColorCoroutine(
    private val controller: GpaController,
    private val colorEmoji: ColorEmoji?,
    private val index: Int,
    private val durationMillis: Int
) {
    suspend fun run() {
        val resources = controller.context.resources
        // colorEmoji must be non-null by now, or this line throws a NullPointerException.
        val color = resources.getColor(colorEmoji!!.code)
        // index is zero-based, so the current frame counts as done: index 4 of 10 frames gives
        // 5/10 = 0.5.
        val progress = index.inc().toFloat() / controller.flashingManager.totalFrames

        controller.flashingManager.setFpsRange(
            controller.cameraFps.value.fps.toFloat(),
            controller.rendererFps.value.fps.toFloat()
        )

        // Fade-out is requested from 80% of totalFrames onward: with 10 frames, only indices 8 and
        // 9 set it.
        val fadeOutIfNeeded = index >=
                (0.8 * controller.flashingManager.totalFrames.toDouble())

        controller.stateMachine.f(
            GpaController.GpaEvent.FlashWithColor(
                color = color,
                progress = progress,
                estimatedDurationMillis = durationMillis.toLong(),
                fadeOutIfNeeded = fadeOutIfNeeded
            )
        )
    }
}
