/*
 * Carries out GPA view actions on the main thread by dispatching on their type to the UI
 * controller. It can start the GPA controller, show the supplementary frame stage, reset, set
 * window brightness or update the preview image. Each action is logged against the scope before
 * the thread switch, and unlisted action types are ignored.
 */
package com.jallelor.sdk.impl.ui

import android.view.View
import com.jallelor.sdk.model.GpaViewAction
import com.jallelor.sdk.util.LogTags
import com.jallelor.sdk.util.NativeWindow
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StateCollector(
    private val scope: CoroutineScope,
    private val ui: UiController,
) : FlowCollector<GpaViewAction> {
    override suspend fun emit(value: GpaViewAction) {
        Objects.toString(value)
        if (value is GpaViewAction.ShowPreview) LogTags.log(scope) else LogTags.log(scope)

        withContext(Dispatchers.Main) {
            when (value) {
                is GpaViewAction.Start -> ui.gpaController.start()

                is GpaViewAction.ShowStage -> ui.showStage(UiController.Stage.GPA_SUPPLEMENTARY_FRAME)

                is GpaViewAction.Reset -> ui.reset()

                is GpaViewAction.SetBrightness -> {
                    // A null brightness value leaves the window unchanged; otherwise the value
                    // goes through Double and is passed to applyBrightness as a Float.
                    val intValue = value.value
                    if (intValue != null) {
                        NativeWindow.applyBrightness(ui.window, intValue.toDouble().toFloat())
                    }
                }

                is GpaViewAction.ShowPreview -> {
                    val bitmap = value.bitmap
                    // A non-null bitmap makes the preview visible and shows it; a null one hides
                    // the preview with INVISIBLE, so it keeps its layout space.
                    if (bitmap != null) {
                        ui.previewView.visibility = View.VISIBLE
                        ui.previewView.setImageBitmap(bitmap)
                        ui.previewView.destroyDrawingCache()
                    } else {
                        ui.previewView.visibility = View.INVISIBLE
                    }
                }

                else -> Unit
            }
        }
    }
}
