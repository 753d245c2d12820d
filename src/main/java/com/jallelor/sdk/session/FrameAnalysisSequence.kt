/*
 * Runs the frame analysis steps in order: wait for idle, analyse, finish.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.GpaController.DiGpaAction

class FrameAnalysisSequence(
    private val controller: GpaController,
    private val action: DiGpaAction
) {
    suspend operator fun invoke() {
        controller.awaitIdle()
        // The cast throws unless the action is AnalyseFrame.
        controller.analyseFrame((action as DiGpaAction.AnalyseFrame).frame)
        controller.finishFrame()
    }
}
