/*
 * Picks the runner that carries out a transition's action and launches it in the scope it is
 * given. Every runner receives the shared controller, and some of them also receive the action
 * itself.
 */
package com.jallelor.sdk.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine for dispatching actions from state transitions.
 */
internal class TransitionDispatchCoroutine(
    private val controller: GpaController,
    private val action: GpaController.GpaAction?
) {
    
    fun dispatch(scope: CoroutineScope) {
        // launch returns at once, so dispatch never waits for a runner to finish, and runners from
        // transitions that follow one another quickly may run at the same time.
        when (action) {
            is GpaController.GpaAction.ProcessCannyFrame -> {
                scope.launch { SequenceRunner(controller, action).run() }
            }
            is GpaController.GpaAction.ProcessFlashingFrame -> {
                scope.launch { ConditionalSequence(controller, action).run() }
            }
            is GpaController.GpaAction.SendView -> {
                scope.launch { FinalStateEmitter(controller, action).run() }
            }
            is GpaController.GpaAction.Idle -> {
                scope.launch { IdleEmitter(controller).run() }
            }
            is GpaController.GpaAction.FlashWithColorAction -> {
                scope.launch { FrameEmitCoroutine(controller, action).run() }
            }
            // A transition that has no action launches nothing.
            null -> Unit
        }
    }
}
