/*
 * Hands each triple of crop rectangle, preview size and rotation to the preview, unpacked in that
 * order, without switching threads.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.model.CropRect
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewRectCollector(private val uiController: PresenterImpl) : FlowCollector<Triple<CropRect,Size,Int>> {
    override suspend fun emit(value: Triple<CropRect, Size,Int>) {
        uiController.preview.setPreviewRect(value.first.rect,value.second,value.third)
    }
}
