/*
 * Turns camera frames into rotated bitmaps, runs face detection on each one and passes the bitmap
 * and result to a subclass through analyseBitmap. The rotation comes from the display orientation
 * stream through an inner collector, and processFrame drops frames until the first orientation
 * arrives. Detected features are kept and republished on faceFeatureFlow, and failures become
 * Error events on scannerEvents. emitFrameIfReady counts frames and publishes one rotated selfie
 * on the call where the count equals fps.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.camera.CameraFrame
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.scanner.FaceDetector2
import com.jallelor.sdk.scanner.FrameHandler
import com.jallelor.sdk.scanner.ScannerEvent
import com.jallelor.sdk.scanner.StreamerAction
import com.jallelor.sdk.state.FrameState
import com.jallelor.sdk.util.BitmapRotator
import com.jallelor.sdk.util.LogTags
import com.jallelor.sdk.util.OrientationResolver
import com.jallelor.sdk.utils.BaseCoroutineScope
import i7.G_2
import i7.e_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal abstract class FrameProcessor(
    private val context: Context,
    private val cameraInfo: CameraInfo,
    private val claimResponse: ClaimResponse,
    private val faceDetector: FaceDetector2,
    private val displayOrientation: G_2<Orientation>,
    private val scannerEvents: MutableSharedFlow<ScannerEvent>,
    private val streamerActions: MutableSharedFlow<StreamerAction>,
    private val faceFeatureFlow: MutableSharedFlow<FaceFeature?>,
    private val selfieBitmap: MutableStateFlow<Bitmap>,
    defaultDispatcher: f7.G_2,
) : BaseCoroutineScope(defaultDispatcher), FrameHandler {

    /**
     * Counts calls to emitFrameIfReady and is never reset, so with fps 30 only the 30th call can
     * publish a selfie.
     */
    private var frameCount = 0
    private var faceFeature: FaceFeature? = null
    /**
     * Holds the resolved orientation and stays null until the collector receives its first value.
     */
    private var orientation: Orientation? = null
    val frameState = FrameState()

    init {
        // The detector's omega is replaced only when the claim carries one.
        claimResponse.omega?.let { faceDetector.omega = it.toDouble() }

        launch {
            e_2.q(displayOrientation).collect(OrientationCollector(this@FrameProcessor))
        }
    }

    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        // tryEmit does not suspend inside the handler, so the event is dropped if the flow cannot
        // take it at once.
        scannerEvents.tryEmit(ScannerEvent.Error(UnexpectedErrorException(context, throwable)))
        super.handleCoroutineException(coroutineContext, throwable)
    }

    abstract suspend fun analyseBitmap(input: CameraFrame, output: Bitmap, faceFeature: FaceFeature?)

    suspend fun emitError(e: JalleLorException) {
        scannerEvents.emit(ScannerEvent.Error(e))
    }

    suspend fun emitFrameIfReady(frame: CameraFrame, fps: Int) {
        frameCount++
        val allFrameSent = frameCount == fps
        // Readiness is checked only on the matching call, and later calls never match again.
        if (allFrameSent && claimResponse.isReady()) {
            launch {
                orientation?.let { selfieBitmap.emit(BitmapRotator.rotate(frame.getBitmap(1), it)) }
            }
        }
    }

    suspend fun processFrame(frame: CameraFrame) {
        val ori = orientation ?: return
        // A null result from the rotation reports an error and returns before face detection.
        val bitmap: Bitmap = BitmapRotator.rotate(frame.toBitmap(frameSource()), ori) ?: run {
            emitError(UnexpectedErrorException(context, "Bitmap can not be null"))
            return
        }
        val faceFeature = faceDetector.detect(bitmap)

        launch {
            when (faceFeature) {
                null -> if (this@FrameProcessor.faceFeature != null) {
                    LogTags.tag(this)
                }
                else -> {
                    LogTags.tag(this)
                    "Found: $faceFeature"
                }
            }
            // A null result is stored and emitted too, so collectors also see the face disappear.
            this@FrameProcessor.faceFeature = faceFeature
            faceFeatureFlow.emit(faceFeature)
        }

        // Only JalleLorException is caught and reported, and other exceptions reach the caller.
        try {
            analyseBitmap(frame, bitmap, faceFeature)
        } catch (e: JalleLorException) {
            e.printStackTrace()
            emitError(e)
        }
    }

    private inner class OrientationCollector(
        private val frameProcessor: FrameProcessor,
    ) : FlowCollector<Orientation> {
        override suspend fun emit(value: Orientation) {
            // The same resolved value is used to rotate frames and is sent to the streamer.
            val ori = OrientationResolver.resolve(cameraInfo.sensorOrientation, value)
            frameProcessor.orientation = ori
            streamerActions.emit(
                StreamerAction.Rotation(cameraInfo.cameraLensFacing, ori.angleDegrees)
            )
        }

    }

}
