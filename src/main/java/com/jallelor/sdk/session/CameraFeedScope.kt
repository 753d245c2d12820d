/*
 * Bridges a camera controller to the session's coroutine flows. Controller callbacks are
 * re-emitted on this scope as preview size, lighting actions, frames, frame rate and error events.
 * Renderer texture emissions attach the preview surface, or stop the scope when the texture goes
 * away. Session events switch the torch, start or stop the camera, or report failures. The preview
 * texture is shared between the texture collector and the release step that runs on the camera
 * thread.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.analysis.AnalyzerCallback
import com.jallelor.sdk.camera.CameraAction
import com.jallelor.sdk.camera.CameraEvent
import com.jallelor.sdk.camera.CameraFeed
import com.jallelor.sdk.camera.SessionEvent
import com.jallelor.sdk.cameray.Camera
import com.jallelor.sdk.cameray.CameraController
import com.jallelor.sdk.cameray.CameraProvider
import com.jallelor.sdk.cameray.Theme
import com.jallelor.sdk.util.LogTags
import com.jallelor.sdk.util.RendererFps
import com.jallelor.sdk.core.exception.CameraException
import com.jallelor.sdk.device.isTablet
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.model.CameraFrame
import com.jallelor.sdk.model.CameraInfo
import com.jallelor.sdk.model.LightReading
import com.jallelor.sdk.natives.NativeHandler
import com.jallelor.sdk.api.SessionDetails
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CameraFeedScope(
    private val context: Context,
    private val cameraInfo: MutableStateFlow<CameraInfo>,
    private val cameraPreviewSize: MutableStateFlow<Size>,
    private val cameraActions: SharedFlow<SessionEvent>,
    private val cameraEvents: MutableSharedFlow<CameraEvent>,
    private val cameraFrames: MutableSharedFlow<CameraFrame>,
    private val cameraFPS: MutableStateFlow<RendererFps>,
    private val cameraSDK: MutableStateFlow<Camera>,
    private val rendererTexture: SharedFlow<SurfaceTexture?>,
    private val lightingAction: MutableSharedFlow<CameraAction>,
    optionsCapture: NetworkSettings.CaptureOptions,
    deviceProfile: SessionDetails,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
): BaseCoroutineScope(defaultDispatcher), CameraFeed {

    /**
     * Set only when the renderer emits a non-null texture; cleared again by releaseTexture.
     */
    private var previewTexture: SurfaceTexture? = null

    /**
     * Used as a frame-rate meter: each valid frame calls beginFrame then endFrame, and the result
     * is published to cameraFPS.
     */
    private val cameraFPSMeter = NativeHandler()

    /**
     * Each callback that emits launches a coroutine in this scope, so the controller's thread
     * never suspends on a full flow.
     */
    private val cameraCallback = object : CameraController.Listener {
        override fun onCameraReady(info: CameraInfo, previewSize: Size) {
            launch {
                cameraPreviewSize.emit(previewSize)
                // The Flash action is emitted after the preview size, and carries the focal length
                // converted to Float.
                lightingAction.emit(CameraAction.Flash(info.focalLength.toFloat()))
            }
        }

        override fun onError(exception: Exception) {
            launch {
                cameraEvents.emit(CameraEvent.Error(CameraException(context, exception)))
            }
        }

        // Warnings are only logged and never reach cameraEvents.
        override fun onWarning(warning: CameraController.Warning, e: Exception?) {
            IPLog.w(LogTags.tagOf(this), warning.toString())
            e?.printStackTrace()
        }

        override fun onTorchChanged(enabled: Boolean) {
            launch {
                lightingAction.emit(CameraAction.Reset(enabled))
            }
        }

        override fun onExifData(newEXIFData: LightReading) {
            launch {
                lightingAction.emit(CameraAction.Brightness(newEXIFData))
            }
        }

        override fun onFrame(frame: CameraFrame?) {
            launch {
                // A null frame becomes an Error event, and neither the frame rate nor the frame is
                // emitted for it.
                if (frame == null) {
                    cameraEvents.emit(
                        CameraEvent.Error(
                            CameraException(
                                context,
                                "Frame not available, perhaps corrupt"
                            )
                        )
                    )
                    return@launch
                }
                // Begin and end are called back to back for each frame that arrives.
                cameraFPSMeter.beginFrame()
                cameraFPSMeter.endFrame()
                cameraFPS.emit(cameraFPSMeter.fpsMetricData)
                cameraFrames.emit(frame)
            }
        }

        override fun onPreviewStopped() {
            // Pairs with the per-frame meter calls; it runs directly on the callback thread
            // without launching a coroutine.
            cameraFPSMeter.stop()
        }
    }

    init {
        launch {
            rendererTexture.collect {
                // A null emission calls stop() on the whole scope, not only on the preview.
                if (null == it) { // texture removed\destroyed
                    stop()
                } else { // texture available
                    // The texture is stored before it is handed on, so a later doStop can release
                    // it.
                    previewTexture = it
                    it.let { dispatchTexture(it) }
                }
            }
        }
    }

    /**
     * Lazy, because the first init block's collector may run on the default dispatcher before
     * construction reaches this declaration; whichever thread reads it first builds the provider.
     * Front facing asks only for the FRONT theme; otherwise EXTERNAL is listed before BACK.
     */
    private val cameraProvider: CameraController by lazy { CameraProvider(
        deviceProfile, cameraCallback, AnalyzerCallback(deviceProfile),
        *(if (optionsCapture.facing == NetworkSettings.Facing.FRONT)
            arrayOf(Theme.FRONT)
        else
            arrayOf(Theme.EXTERNAL, Theme.BACK))
    ).getPreferred(context, context.isTablet()) }

    init {
        // Reading the provider here creates it if the texture collector has not already done so.
        cameraSDK.value = cameraProvider.camera
        cameraInfo.value = cameraProvider.info

        // launchIn runs a single collector, so session events reach the provider one at a time and
        // in the order they were sent.
        cameraActions.onEach { action ->
            when (action) {
                is SessionEvent.Toggle -> {
                    cameraProvider.setTorch(action.enabled)
                }
                is SessionEvent.Stop -> {
                    cameraProvider.stop()
                }
                is SessionEvent.Start -> {
                    cameraProvider.start()
                }
                is SessionEvent.Failure -> {
                    // A failure is only reported as an error event; the provider is not stopped.
                    cameraEvents.emit(
                        CameraEvent.Error(
                            CameraException(
                                context,
                                action.cause
                            )
                        )
                    )

                }
            }
        }.launchIn(this)
    }

    /**
     * The release runs on the camera thread, the same thread that uses the provider.
     */
    override fun doStop() {
        cameraProvider.runOnCameraThread {
            releaseTexture()
        }
    }

    override fun handleCoroutineException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        // tryEmit is used because this handler cannot suspend; the error event may be lost if the
        // flow has no free buffer space.
        cameraEvents.tryEmit(CameraEvent.Error(CameraException(context, throwable)))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    private fun dispatchTexture(texture: SurfaceTexture) {
        cameraProvider.setPreviewTexture(texture)
    }

    private fun releaseTexture() {
        // previewTexture is set to null only after release succeeds; if release throws, the
        // reference is kept.
        try {
            previewTexture?.release()
            previewTexture = null
        } catch (e: Exception) {
            // failures while releasing the texture are ignored
        }
    }
}
