/*
 * Turns a NewFrame event received in the Running state into a ProcessFlashingFrame action, using
 * the builder that StateConfigurer registers this mapper with.
 */
package com.jallelor.sdk.session

import E6.a_2

/**
 * Maps NewFrame events to state transitions.
 */
internal class ForEventMapper(
    private val builder: a_2.c_2<GpaController.GpaState, GpaController.GpaEvent, GpaController.GpaAction>.a_3<GpaController.GpaState.Running>
) : (GpaController.GpaState.Running, GpaController.GpaEvent.NewFrame) -> a_2.b_2.a_3.a_4<GpaController.GpaState, GpaController.GpaAction> {
    override operator fun invoke(onState: GpaController.GpaState.Running, event: GpaController.GpaEvent.NewFrame): a_2.b_2.a_3.a_4<GpaController.GpaState, GpaController.GpaAction> {
        // Only the frame is taken from the event, and the Running state is passed to builder.b
        // unchanged.
        return builder.b(onState, GpaController.GpaAction.ProcessFlashingFrame(event.frame))
    }
}
