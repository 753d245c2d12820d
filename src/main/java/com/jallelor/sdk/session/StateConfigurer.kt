/*
 * Registers the Running-state handlers on one builder: FlashWithColor events go to DoEventMapper
 * and NewFrame events to ForEventMapper, and both mappers are built on that same builder.
 */
package com.jallelor.sdk.session

import E6.a_2

/**
 * Configures state machine transitions.
 */
internal object StateConfigurer {
    
    fun configureStates(
        builder: a_2.c_2<GpaController.GpaState, GpaController.GpaEvent, GpaController.GpaAction>.a_3<GpaController.GpaState.Running>
    ) {
        val doEvent = DoEventMapper(builder)
        builder.d(a_2.d_2.c.a(GpaController.GpaEvent.FlashWithColor::class.java), doEvent)

        val forEvent = ForEventMapper(builder)
        builder.d(a_2.d_2.c.a(GpaController.GpaEvent.NewFrame::class.java), forEvent)
    }
}
