/*
 * Passes each camera preview size to the preview on the main thread, logging before the call.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.logging.logWithScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PreviewSizeCollector(private val scope:CoroutineScope,private val uiController: PresenterImpl) : FlowCollector<Size> {
    override suspend fun emit(value: Size) {
        scope.logWithScope()
        "Camera previewSize received $value"
        scope.logWithScope()
        // Switches to Main so setPreviewSize is called on the UI thread.
        withContext(Dispatchers.Main){uiController.preview.setPreviewSize(value)}
    }
}
