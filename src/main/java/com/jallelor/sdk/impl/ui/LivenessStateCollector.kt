/*
 * Applies each liveness action from the flow to the presenter on the main thread. It drives haptic
 * feedback, the presenter's liveness state, and the debug overlay's visibility and readings.
 */
package com.jallelor.sdk.impl.ui

import android.view.View
import com.jallelor.sdk.feedback.HapticFeedback
import com.jallelor.sdk.logging.logWithScope
import com.jallelor.sdk.model.LaViewAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class LivenessStateCollector(private val scope:CoroutineScope,private val uiController: PresenterImpl) : FlowCollector<LaViewAction> {
    override suspend fun emit(value: LaViewAction) {
        scope.logWithScope()
        value.toString()
        // Switches to Main so that the vibrator and the overlay view are only touched on the UI
        // thread.
        withContext(Dispatchers.Main) {
            when (value) {
                is LaViewAction.FaceFound -> uiController.vibrator.vibrate(HapticFeedback.Pattern.FACE_FOUND)
                is LaViewAction.Finished -> if (value.success) {
                    uiController.prepareFinish()
                    uiController.livenessState = PresenterImpl.LivenessState.LIVENESS_FINISH
                    uiController.vibrator.vibrate(HapticFeedback.Pattern.COMPLETED)
                } else {
                    uiController.prepareScan()
                    uiController.livenessState = PresenterImpl.LivenessState.LIVENESS_SCAN
                }
                // Idle leaves the UI unchanged.
                LaViewAction.Idle -> {
                }
                LaViewAction.Hidden -> {
                    uiController.binding.livenessDebugOverlay.apply {
                        visibility = View.GONE
                    }
                }
                is LaViewAction.Scanning -> {
                    // Each scanning update makes the overlay visible and copies all four readings
                    // before refresh redraws it.
                    uiController.binding.livenessDebugOverlay.apply {
                        visibility = View.VISIBLE
                        progress = value.progress
                        secret = value.threshold
                        stepCount = value.stepCount
                        maxSteps = value.maxSteps
                        refresh()
                    }
                }
                // Only the state changes here, with no preparation call or vibration.
                LaViewAction.SupplementaryFrame -> {
                    uiController.livenessState = PresenterImpl.LivenessState.LIVENESS_SUPPLEMENTARY_FRAME
                }
            }
        }
    }
}
