/*
 * Processes one frame: prepares it before waiting for the controller to go idle, then processes
 * and finishes it.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.GpaController.DiGpaAction

class SequenceRunner(
    private val controller: GpaController,
    private val action: DiGpaAction
) {
    suspend operator fun invoke() {
        // The cast throws unless the action is ProcessFrame, and it smart-casts action for the
        // later frame read.
        controller.prepareFrame((action as DiGpaAction.ProcessFrame).frame)
        controller.awaitIdle()
        controller.processFrame(action.frame)
        controller.finishFrame()
    }
}
