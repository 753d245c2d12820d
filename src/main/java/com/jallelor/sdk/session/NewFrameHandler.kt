/*
 * Handles NewFrame while Stopped: the state stays as is, and a ProcessFrame action carrying the
 * frame is produced.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.GpaController.DiGpaAction
import com.jallelor.sdk.session.GpaController.DiGpaEvent
import com.jallelor.sdk.session.GpaController.GpaState
import com.tinder.StateMachine

class NewFrameHandler(
    private val builder: StateMachine.GraphBuilder<GpaState, DiGpaEvent, DiGpaAction>.StateDefinitionBuilder<GpaState.Stopped>
) : (GpaState.Stopped, DiGpaEvent.NewFrame) -> StateMachine.Graph.State.TransitionTo<GpaState, DiGpaAction> {

    override fun invoke(
        state: GpaState.Stopped,
        event: DiGpaEvent.NewFrame
    ): StateMachine.Graph.State.TransitionTo<GpaState, DiGpaAction> =
        with(builder) { state.dontTransition(DiGpaAction.ProcessFrame(event.frame)) }
}
