/*
 * Turns each non-null view state from a flow into a UI item through ViewStateMapper and hands it
 * to the controller's applyItem on the main thread.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.LaViewState
import com.jallelor.sdk.model.ViewStateMapper
import com.jallelor.sdk.util.LogTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ItemCollector(
    private val scope: CoroutineScope,
    private val ui: UiController,
) : FlowCollector<LaViewState?> {
    override suspend fun emit(value: LaViewState?) {
        // A null state is dropped without logging or touching the UI.
        if (value != null) {
            LogTags.log(scope)
            value.toString()
            withContext(Dispatchers.Main) {
                ui.applyItem(ViewStateMapper.convert(value))
            }
        }
    }
}
