/*
 * Packs a crop rectangle, preview size and display rotation into one Triple, in that order.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.model.CropRect

internal class PreviewRectTripleFunction{
    suspend operator fun CropRect.invoke(previewSize:Size,displayRotation:Int):Triple<CropRect,Size,Int> = Triple(this,previewSize,displayRotation)
}
