/*
 * Configures the Stopped state of the controller's state machine by registering one handler each
 * for NewCannyUi, NewFrame and Start. Its invoke has the shape of a state definition lambda and
 * only delegates to defineStates.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.GpaController.DiGpaAction
import com.jallelor.sdk.session.GpaController.DiGpaEvent
import com.jallelor.sdk.session.GpaController.GpaState
import com.tinder.StateMachine

class TransitionBuilder(
    private val controller: GpaController
) : (StateMachine.GraphBuilder<GpaState, DiGpaEvent, DiGpaAction>.StateDefinitionBuilder<GpaState.Stopped>) -> Unit {

    fun defineStates(
        state: StateMachine.GraphBuilder<GpaState, DiGpaEvent, DiGpaAction>.StateDefinitionBuilder<GpaState.Stopped>
    ) {
        // Each handler gets the same builder so it can call that builder's transition functions.
        state.on<DiGpaEvent.NewCannyUi>(CannyUiHandler(state))
        state.on<DiGpaEvent.NewFrame>(NewFrameHandler(state))
        state.on<DiGpaEvent.Start>(StartHandler(controller, state))
    }

    override fun invoke(
        state: StateMachine.GraphBuilder<GpaState, DiGpaEvent, DiGpaAction>.StateDefinitionBuilder<GpaState.Stopped>
    ) {
        defineStates(state)
    }
}
