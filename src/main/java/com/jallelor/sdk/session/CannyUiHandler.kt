/*
 * Handles NewCannyUi while Stopped by keeping the same state and producing an EmitViewState action
 * that carries the event's view state.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.GpaController.DiGpaAction
import com.jallelor.sdk.session.GpaController.DiGpaEvent
import com.jallelor.sdk.session.GpaController.GpaState
import com.tinder.StateMachine

class CannyUiHandler(
    private val builder: StateMachine.GraphBuilder<GpaState, DiGpaEvent, DiGpaAction>.StateDefinitionBuilder<GpaState.Stopped>
) : (GpaState.Stopped, DiGpaEvent.NewCannyUi) -> StateMachine.Graph.State.TransitionTo<GpaState, DiGpaAction> {

    override fun invoke(
        state: GpaState.Stopped,
        event: DiGpaEvent.NewCannyUi
    ): StateMachine.Graph.State.TransitionTo<GpaState, DiGpaAction> =
        with(builder) { state.dontTransition(DiGpaAction.EmitViewState(event.viewState)) }
}
