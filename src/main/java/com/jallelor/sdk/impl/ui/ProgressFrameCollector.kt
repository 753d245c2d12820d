/*
 * Maps processing progress onto the preview's inner blur on the main thread.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.model.LaProcessProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ProgressFrameCollector(private val uiController: PresenterImpl) :
    FlowCollector<LaProcessProgress> {

    override suspend fun emit(value: LaProcessProgress) {
        withContext(Dispatchers.Main) {
            // Blur is the inverse of progress, so a progress of 0.25 gives a blur of 0.75 and a
            // progress of 1 gives zero.
            uiController.preview.setInnerBlurProgress(1f - value.progress.toFloat())
        }

    }
}
