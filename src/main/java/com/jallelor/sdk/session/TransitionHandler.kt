/*
 * Receives transitions from the state graph and keeps only those of type a_2.e_2.b_2. For each one
 * it logs the graph, then launches a coroutine on the controller that dispatches the transition's
 * action.
 */
package com.jallelor.sdk.session

import E6.a_2
import com.jallelor.sdk.util.LogTags
import kotlinx.coroutines.launch

/**
 * Handles state transitions from the state graph.
 */
internal class TransitionHandler(
    private val stateGraph: a_2.c_2<GpaController.GpaState, GpaController.GpaEvent, GpaController.GpaAction>,
    private val controller: GpaController
) {
    
    fun handleTransition(transition: a_2.e_2<out GpaController.GpaState, out GpaController.GpaEvent, out GpaController.GpaAction>) {
        // Transitions of any other kind return here, so they are neither logged nor dispatched.
        if (transition !is a_2.e_2.b_2<*, *, *>) return
        
        val action = transition.c() as GpaController.GpaAction?
        
        LogTags.logGraph(stateGraph)
        
        // The new coroutine passes its own scope to dispatch, so each runner becomes a child of
        // it.
        controller.launch { TransitionDispatchCoroutine(controller, action).dispatch(this) }
    }
}
