/*
 * Runs a liveness capture session on top of FrameProcessor, rebuilding an ActiveSession whenever
 * the camera preview size or relative orientation changes and relaying that session's callbacks
 * into shared flows for the view, encoder and camera. Bitmaps reaching analyseBitmap are checked
 * by the current session, and the result is mapped to a LaViewState. Frames arriving on
 * laFrameRequested are sent to the encoder unselected. Once frameState reports ready, processFrame
 * sends a selected frame. The renderer's display size is cached and pushed into whichever session
 * is current, and doStop shuts down the sampler, face detector and frame selector.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.ActiveSession
import com.jallelor.sdk.core.exception.InvalidOptionsException
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.analysis.FrameDecision
import com.jallelor.sdk.pipeline.CameraEvent
import com.jallelor.sdk.pipeline.CropRect
import com.jallelor.sdk.pipeline.EncoderAction
import com.jallelor.sdk.pipeline.FaceDetector2
import com.jallelor.sdk.pipeline.LaProcessProgress
import com.jallelor.sdk.pipeline.LaViewAction
import com.jallelor.sdk.pipeline.LaViewState
import com.jallelor.sdk.pipeline.LaViewStateMapper
import com.jallelor.sdk.pipeline.LivenessFrameSelector
import com.jallelor.sdk.pipeline.SamplingController
import com.jallelor.sdk.pipeline.ScannerEvent
import com.jallelor.sdk.pipeline.StreamerAction
import com.jallelor.sdk.util.LogTags
import com.jallelor.sdk.overlay.OverlayRenderer
import com.jallelor.sdk.camera.CameraFrame
import com.jallelor.sdk.camera.CameraInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class LivenessSession(
    private val context: Context,
    cameraInfo: CameraInfo,
    claimResponse: ClaimResponse,
    private val faceDetector: FaceDetector2,
    private val cropRectLA: MutableStateFlow<CropRect?>,
    private val cameraEvents: MutableSharedFlow<CameraEvent>,
    private val cameraPreviewSize: StateFlow<Size>,
    private val laViewState: MutableStateFlow<@JvmSuppressWildcards LaViewState>,
    private val laViewActions: MutableSharedFlow<LaViewAction>,
    private val laProcessProgress: MutableSharedFlow<LaProcessProgress>,
    private val rendererDisplay: StateFlow<Size?>,
    private val laFrameRequested: SharedFlow<CandidateLivenessFrame>,
    displayOrientation: StateFlow<Orientation?>,
    relativeOrientation: StateFlow<Orientation>,
    scannerEvents: MutableSharedFlow<ScannerEvent>,
    private val encoderActions: MutableSharedFlow<EncoderAction>,
    streamerActions: MutableSharedFlow<StreamerAction>,
    private val frameCount: MutableStateFlow<Int>,
    selfieBitmap: MutableStateFlow<Bitmap?>,
    faceFeatureFlow: MutableSharedFlow<FaceFeature?>,
    private val sensorSampler: SamplingController,
    private val livenessFrameSelector: LivenessFrameSelector,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,

    ) : FrameProcessor(
    context, cameraInfo, claimResponse, faceDetector, displayOrientation,
    scannerEvents,
    streamerActions,
    faceFeatureFlow,
    selfieBitmap, defaultDispatcher
) {

    override val maxAttempts = 3
    private val overlayRenderer: OverlayRenderer = OverlayRenderer(context)

    /**
     * Stays null until both the preview size and orientation have emitted, and is replaced on
     * every later change, so code reading it uses a null-safe call and skips work when no session
     * exists yet.
     */
    private var activeSession: ActiveSession? = null
    /**
     * Last size reported by the renderer; while it is still null, a new session falls back to the
     * screen's pixel width and height from display metrics.
     */
    private var displaySize: Size? = null

    /**
     * One callback object is shared by every ActiveSession this class creates. Emitting callbacks
     * launch coroutines on this scope, so the session calling them does not suspend waiting on
     * slow collectors.
     */
    private val cropCallbacks = object : ActiveSession.Callback {
        override fun onProgress(progress: Double, total: Double) {
            launch {
                laProcessProgress.emit(LaProcessProgress(progress, total))
            }
        }

        override fun selectFrame(
            frame: CameraFrame,
            bitmap: Bitmap,
            feature: FaceFeature?,
            faceProportionalRectF: RectF,
            previewState: FrameDecision,
            faceTooBigPercentage: Int,
            eyeCloseThresholdPercentage: Int,
            faceSunglassesPercentage: Int,
        ): FrameDecision {

            // Delegates with selfie selection turned off and the frame cap taken from the session
            // config; the non-null assertion throws if the claim carries no session config.
            return livenessFrameSelector.select(
                frame,
                bitmap,
                feature,
                faceProportionalRectF,
                previewState,
                faceTooBigPercentage,
                eyeCloseThresholdPercentage,
                faceSunglassesPercentage,
                isSelectSelfie = false,
                maxFrameSize = claimResponse.sessionConfig!!.maxFrames,
            )
        }

        // The new crop is published first, then the checkpoint flag is reset to false, and any
        // visible bounds overlay is cleared afterwards.
        override fun onCropRect(cropRect: Rect, cropRectFNormalised: RectF) {
            launch {
                cropRectLA.emit(CropRect(cropRect, cropRectFNormalised))
                laViewActions.emit(LaViewAction.Checkpoint(false))
                if (overlayRenderer.isBoundsVisible()) laViewActions.emit(LaViewAction.ClearBounds)
            }
        }

        // When the overlay renderer is not showing bounds, NoBounds is sent instead of the four
        // rectangles.
        override fun onBounds(pie: Rect?, torso: Rect?, legs: Rect?, tick: Rect?) {
            launch {
                laViewActions.emit(
                    if (overlayRenderer.isBoundsVisible())
                        LaViewAction.Bounds(pie, torso, legs, tick)
                    else LaViewAction.NoBounds
                )
            }
        }
    }

    init {
        // Duration is converted from seconds to milliseconds, so a 5 second session starts
        // sampling for 5000 ms at the configured sampling rate.
        sensorSampler.start((claimResponse.sessionConfig!!.durationSeconds * 1000).toLong(), claimResponse.sessionConfig!!.samplingRate)

        // Cropping is enabled only for liveness assurance claims.
        frameState.setCropping(claimResponse.isLivenessAssurance)
        launch {
            // combine emits only after both flows have a value, and distinctUntilChanged stops
            // repeated equal values from rebuilding the session; each real change discards the old
            // session and starts a new one.
            combine(
                cameraPreviewSize.distinctUntilChanged(),
                relativeOrientation.distinctUntilChanged()
            ) { previewSize, orientation -> previewSize to orientation }.collect { (previewSize, orientation) ->

                val session = ActiveSession(
                    context,
                    cameraInfo,
                    previewSize,
                    displaySize ?: context.resources.displayMetrics.run { Size(widthPixels, heightPixels) },
                    claimResponse.sessionConfig!!,
                    cropCallbacks,
                    orientation
                )
                activeSession = session
                // Publishes the new session's attempt index as the current frame count.
                frameCount.emit(session.attemptIndex)

            }
        }
        // Keeps displaySize current for sessions built later and updates the session that already
        // exists.
        launch {
            rendererDisplay.distinctUntilChanged().collect {
                displaySize = it
                activeSession?.setDisplaySize(displaySize)
            }
        }
        launch {
            // Only portrait display orientations are supported
            displayOrientation.collect {
                it?.run {
                    // A non-portrait orientation reports an InvalidOptionsException, while a null
                    // orientation is ignored.
                    if (!isPortrait()) emitError(
                        InvalidOptionsException(
                            context,
                            "Liveness Assurance is currently only supported in portrait orientation (currently: $this)"
                        )
                    )
                }
            }
        }
        launch {
            laFrameRequested.collect { frame ->
                frameState.onFrameReceived()
                // frameState still counts frames that arrive before any session exists, but those
                // frames are dropped here.
                val session = activeSession ?: return@collect
                // These frames go to the encoder with select set to false, unlike the selected
                // frame that processFrame sends once the state is ready.
                encoderActions.emit(
                    EncoderAction.Frame(
                        frame.frame,
                        select = false,
                        frameIndex = session.attemptIndex
                    )
                )
                cameraEvents.emit(CameraEvent.FaceRect(frame.faceProportionalRectF))
                laViewActions.emit(LaViewAction.Checkpoint(frame.isLastCheckpoint))
                emitFrameIfReady(frame.frame, session.attemptIndex)
            }
        }
    }

    override suspend fun processFrame(frame: CameraFrame) {

        // Returns without emitting anything once the job is no longer active.
        if (!job.isActive) return

        super.analyseFrame(frame)
        if (frameState.isReady) {
            LogTags.logProcessing(this)
            laViewActions.emit(LaViewAction.Processing)
            // If no session exists yet, the Processing action is still emitted, but no frame
            // reaches the encoder.
            activeSession?.let { encoderActions.emit(EncoderAction.Frame(frame, select = true, frameIndex = it.attemptIndex)) }
        }
    }

    override suspend fun analyseBitmap(frame: CameraFrame, bitmap: Bitmap, faceFeature: FaceFeature?) {
        // The whole bitmap is passed as the analysis region. When no session exists, NO_FACE_PATH
        // is mapped in place of a real decision.
        val state = LaViewStateMapper.toLaViewState(
            activeSession?.analyse(frame, bitmap, faceFeature, Rect(0, 0, bitmap.width, bitmap.height)) ?: FrameDecision.NO_FACE_PATH
        )
        laViewState.emit(state)
        // The Finished action is emitted only after the FINISHED state has been published.
        if ((state == LaViewState.FINISHED)) laViewActions.emit(LaViewAction.Finished)
    }

    /**
     * Stops the sensor sampler, face detector and frame selector.
     */
    override fun doStop() {
        sensorSampler.stop()
        faceDetector.stop()
        livenessFrameSelector.stop()
    }
}
