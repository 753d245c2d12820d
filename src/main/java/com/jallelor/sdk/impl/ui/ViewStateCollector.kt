/*
 * Collects nullable view states, dropping nulls; for each non-null state it emits false through
 * uiController._options, then switches to the main dispatcher to store the converted view state on
 * the controller.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.state.GpaViewState
import com.jallelor.sdk.state.toViewState
import com.jallelor.sdk.util.LogTags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ViewStateCollector(
    private val scope: CoroutineScope,
    private val uiController: UiController
) : FlowCollector<GpaViewState?> {

    override suspend fun emit(state: GpaViewState?) {
        if (state == null) return
        // Both values are computed and then discarded.
        LogTags.tagOf(scope)
        state.toString()
        uiController._options.emit(false)
        // The assignment runs on the main thread and only after the options emit has returned.
        withContext(Dispatchers.Main) {
            uiController._viewState = state.toViewState()
        }
    }
}
