/*
 * Turns the held canny state into a view state and feeds it to the controller's state machine as a
 * NewCannyUi event.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.canny.CannyState
import com.jallelor.sdk.session.GpaController.DiGpaEvent
import com.jallelor.sdk.ui.CannyStateMapper

/**
 * Mapping canny state to view state
 */
class CannyStateSender(
    private val controller: GpaController,
    private val cannyState: CannyState
) {
    suspend operator fun invoke() {
        controller.stateMachine.transition(DiGpaEvent.NewCannyUi(CannyStateMapper.toViewState(cannyState)))
    }
}
