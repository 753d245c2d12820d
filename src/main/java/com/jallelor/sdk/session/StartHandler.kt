/*
 * Decides whether a Start event moves the Stopped machine to Flashing. With debug logging off, a
 * missing or not-ready canny status keeps it Stopped with no action. Otherwise it switches to
 * Flashing and emits StartFlashing.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.GpaController.DiGpaAction
import com.jallelor.sdk.session.GpaController.DiGpaEvent
import com.jallelor.sdk.session.GpaController.GpaState
import com.tinder.StateMachine

class StartHandler(
    private val controller: GpaController,
    private val builder: StateMachine.GraphBuilder<GpaState, DiGpaEvent, DiGpaAction>.StateDefinitionBuilder<GpaState.Stopped>
) : (GpaState.Stopped, DiGpaEvent.Start) -> StateMachine.Graph.State.TransitionTo<GpaState, DiGpaAction> {

    override fun invoke(
        state: GpaState.Stopped,
        event: DiGpaEvent.Start
    ): StateMachine.Graph.State.TransitionTo<GpaState, DiGpaAction> {
        // Without debug logging, starting requires a ready canny status
        if (!controller.debugLogger.isEnabled) {
            val cannyStatus = controller.cannyStatus
            // A null status is treated the same as not ready.
            if (cannyStatus == null || !cannyStatus.isReady) {
                return with(builder) { state.dontTransition() }
            }
        }
        // Also reached whenever debug logging is on, which skips the status check.
        return with(builder) { state.transitionTo(GpaState.Flashing, DiGpaAction.StartFlashing) }
    }
}
