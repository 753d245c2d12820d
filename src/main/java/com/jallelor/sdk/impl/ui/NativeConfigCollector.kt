/*
 * Applies each flash effect on the main thread: it configures the GPA controller with the effect's
 * level, start and end, then animates brightness over the same start-to-end range.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.GpaFlashEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NativeConfigCollector(
    private val ui: UiController,
) : FlowCollector<GpaFlashEffect> {
    override suspend fun emit(value: GpaFlashEffect) {
        withContext(Dispatchers.Main) {
            ui.gpaController.configure(value.level, start = value.start, end = value.end)
            ui.brightnessController.animate(value.start, value.end)
        }
    }
}
