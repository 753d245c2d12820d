/*
 * Turns a FlashWithColor event received in the Running state into a FlashWithColorAction that
 * wraps the event, using the builder that StateConfigurer registers this mapper with.
 */
package com.jallelor.sdk.session

import E6.a_2

/**
 * Maps FlashWithColor events to state transitions.
 */
internal class DoEventMapper(
    private val builder: a_2.c_2<GpaController.GpaState, GpaController.GpaEvent, GpaController.GpaAction>.a_3<GpaController.GpaState.Running>
) : (GpaController.GpaState.Running, GpaController.GpaEvent.FlashWithColor) -> a_2.b_2.a_3.a_4<GpaController.GpaState, GpaController.GpaAction> {
    override operator fun invoke(onState: GpaController.GpaState.Running, onEvent: GpaController.GpaEvent.FlashWithColor): a_2.b_2.a_3.a_4<GpaController.GpaState, GpaController.GpaAction> {
        // The incoming Running state is passed to builder.b unchanged, with the wrapped event, and
        // b's result is returned as is.
        return builder.b(onState, GpaController.GpaAction.FlashWithColorAction(onEvent))
    }
}
