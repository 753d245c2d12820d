/*
 * Routes view actions from a flow to the UI controller: Break emits true into its break flags, and
 * Cancel calls mileLin.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.ViewAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ControlEventCollector(
    private val ui: UiController,
) : FlowCollector<ViewAction> {
    override suspend fun emit(value: ViewAction) {
        // Both reactions run on the main dispatcher, and every other action is ignored.
        withContext(Dispatchers.Main) {
            when (value) {
                is ViewAction.Break -> ui.breakFlags.emit(true)
                is ViewAction.Cancel -> ui.mileLin()
                else -> Unit
            }
        }
    }
}
