/*
 * Puts each emitted string into the controller's text view on the main thread.
 */
package com.jallelor.sdk.impl.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TextCollector(
    private val ui: UiController,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // When text is disabled in preferences, the string is dropped, not held for later.
        if (ui.preferences.isTextEnabled) {
            withContext(Dispatchers.Main) {
                ui.textView.text = value
            }
        }
    }
}
