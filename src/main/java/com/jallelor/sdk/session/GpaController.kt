/*
 * Turns camera frames and lighting analysis into encoder frames, flash effects and UI actions
 * during a session, driven by a two-state machine. While Stopped, each frame is encoded as a canny
 * frame and passed to the base handleFrame, and view state from the UI is forwarded unchanged. A
 * Start event from the view moves the machine to Running, which starts flashing, and from then on
 * frames are encoded only when the flashing manager's onEnd callback has added to activeRequests.
 * analyseBitmap runs the lighting detector on bitmaps and reports each change of canny state as a
 * lux event. State transitions are applied at once, while each side effect runs in its own
 * launched coroutine.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.camera.CameraFrame
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.canny.AnalysisResult
import com.jallelor.sdk.core.EncoderEvent
import com.jallelor.sdk.core.FaceDetector2
import com.jallelor.sdk.core.GpaFlashEffect
import com.jallelor.sdk.core.GpaViewAction
import com.jallelor.sdk.core.GpaViewEvent
import com.jallelor.sdk.core.GpaViewState
import com.jallelor.sdk.core.ScannerEvent
import com.jallelor.sdk.core.SessionApi
import com.jallelor.sdk.core.SessionEvent
import com.jallelor.sdk.core.StreamerAction
import com.jallelor.sdk.debug.DebugLogger
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.flashing.FadeDirection
import com.jallelor.sdk.flashing.FlashingManager
import com.jallelor.sdk.lighting.LuxData
import com.jallelor.sdk.lighting.LuxResult
import com.jallelor.sdk.mapping.ColorMapper
import com.jallelor.sdk.network.ClaimResponse
import com.jallelor.sdk.util.LogTags
import com.jallelor.sdk.util.RendererFps
import com.jallelor.sdk.utils.approxEquals
import com.tinder.StateMachine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Most constructor flows are shared with the view, encoder, streamer and camera; this class emits
 * into the mutable ones and collects gpaViewEvents.
 */
internal class GpaController(
    private val context: Context,
    sessionOptions: NetworkSettings,
    cameraInfo: CameraInfo,
    claimResponse: ClaimResponse,
    private val lightingDetector: SessionApi,
    private val faceDetector: FaceDetector2,
    private val streamerAction: MutableSharedFlow<StreamerAction>,
    private val gpaViewState: MutableStateFlow<GpaViewState>,
    private val gpaViewEvents: SharedFlow<GpaViewEvent>,
    private val gpaViewActions: MutableSharedFlow<GpaViewAction>,
    private val gpaViewFlashWithColor: MutableSharedFlow<GpaFlashEffect>,
    private val cameraFPS: StateFlow<RendererFps>,
    private val rendererFPS: StateFlow<RendererFps>,
    private val cameraActions: MutableSharedFlow<SessionEvent>,
    private val frameCount: MutableStateFlow<Int>,
    displayOrientation: StateFlow<Orientation>,
    scannerEvents: MutableSharedFlow<ScannerEvent>,
    private val encoderActions: MutableSharedFlow<EncoderEvent>,
    streamerActions: MutableSharedFlow<StreamerAction>,
    selfieBitmap: MutableStateFlow<Bitmap?>,
    private val lightingDetectorDebug: MutableSharedFlow<String>,
    faceFeatureFlow: MutableSharedFlow<FaceFeature>,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : FrameProcessor(
    context, cameraInfo, claimResponse, faceDetector, displayOrientation, scannerEvents,
    streamerActions, faceFeatureFlow, selfieBitmap, defaultDispatcher) {

    /** The target frame rate for the [GpaController]. */
    override val frameRate = 4

    private val debugLogger = DebugLogger(context)

    /**
     * Last brightness sent to the view; null until the first Brightness action, so
     * updateBrightness compares against null the first time.
     */
    private var lastProgress: Double? = null
    /**
     * Most recent analysis result that changed the canny state; used to drop repeated states and
     * to report lighting values when flashing starts.
     */
    private var cannyState: AnalysisResult? = null
    /**
     * Count of frames the flashing manager has released for encoding; onEnd adds one and
     * processFlashingFrame takes one.
     */
    private val activeRequests: AtomicInteger = AtomicInteger(0)

    private val colorMapper = ColorMapper(
        sessionOptions.settings.colors.primary,
        sessionOptions.settings.colors.secondary,
        sessionOptions.settings.colors.tertiary
    )

    /**
     * Bridges FlashingManager callbacks into view actions and frame permits.
     */
    private val flashingCallback = object : FlashingManager.Callback {
        override fun onStart() = Unit

        override fun onFlash(
            color: Int, fadeDirection: FadeDirection?, progress: Int
        ) {
            // The callback does not suspend, so the emit is launched to avoid blocking the
            // flashing manager's thread.
            launch { gpaViewActions.emit(GpaViewAction.Flash(color, fadeDirection, progress)) }
        }

        override fun onEnd() {
            // Each finished flash lets exactly one later Running frame through to the encoder.
            activeRequests.incrementAndGet()
        }
    }

    private lateinit var flashingManager: FlashingManager

    init {
        // Gives frameState the session token; processCannyFrame drops frames until frameState
        // reports it is ready.
        frameState.configure(claimResponse.sessionToken)
        flashingManager = FlashingManager(claimResponse.flashSequence, claimResponse.flashInterval, flashingCallback)
        launch {
            // Publishes the manager's first frame number so observers have a value before any
            // frame is encoded.
            frameCount.emit(flashingManager.nextFrame())
        }
        launch {
            // View events become state machine events; Start goes through dispatchStart, and other
            // event types are ignored.
            gpaViewEvents.collect { event ->
                when (event) {
                    is GpaViewEvent.Flash -> stateMachine.transition(
                        GpaEvent.FlashWithColor(
                            event.color,
                            event.progress.toFloat(),
                            event.estimatedDurationMillis,
                            event.fadeOutIfNeeded
                        )
                    )
                    is GpaViewEvent.GpaViewState -> stateMachine.transition(
                        GpaEvent.NewCannyUI(event.state)
                    )
                    is GpaViewEvent.Start -> dispatchStart()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Events that a state does not handle (Start or NewCannyUI in Running, FlashWithColor in
     * Stopped) produce invalid transitions, which onTransition ignores.
     */
    private val stateMachine = StateMachine.create<GpaState, GpaEvent, GpaAction> {
        initialState(GpaState.Stopped)

        state<GpaState.Stopped> {
            on<GpaEvent.Start> {
                transitionTo(
                    GpaState.Running,
                    GpaAction.StartFlashing
                )
            }

            on<GpaEvent.NewCannyUI> { event ->
                transitionTo(
                    GpaState.Stopped,
                    GpaAction.SendView(event.gpaViewState)
                )
            }

            on<GpaEvent.NewFrame> { event ->
                transitionTo(
                    GpaState.Stopped,
                    GpaAction.ProcessCannyFrame(event.frame)
                )
            }
        }

        state<GpaState.Running> {
            on<GpaEvent.FlashWithColor> { event ->
                transitionTo(
                    GpaState.Running,
                    GpaAction.FlashWithColor(event)
                )
            }

            on<GpaEvent.NewFrame> { event ->
                transitionTo(
                    GpaState.Running,
                    GpaAction.ProcessFlashingFrame(event.frame)
                )
            }
        }

        onTransition { transition ->
            val validTransition = transition as? StateMachine.Transition.Valid
            // Only valid transitions carry a side effect to run.
            validTransition?.let {
                when(val action = validTransition.sideEffect) {
                    // Each action runs in its own coroutine, so the order in which their bodies
                    // run depends on the scope's dispatcher, not on the order of transitions.
                    GpaAction.StartFlashing -> this@GpaController.launch { startFlashing() }
                    is GpaAction.ProcessCannyFrame -> this@GpaController.launch {
                        processCannyFrame(action.frame)
                        // Runs after processCannyFrame in the same coroutine, so the frame is
                        // encoded before the base class handles it.
                        super@GpaController.handleFrame(action.frame)
                    }
                    is GpaAction.ProcessFlashingFrame -> this@GpaController.launch {
                        processFlashingFrame(action.frame)
                    }
                    is GpaAction.SendView -> {
                        this@GpaController.launch {
                            gpaViewState.emit(action.gpaViewState)
                        }
                    }

                    is GpaAction.FlashWithColor -> this@GpaController.launch {
                        gpaViewFlashWithColor.emit(
                            GpaFlashEffect(
                                action.event.color,
                                action.event.progress,
                                action.event.estimatedDurationMillis,
                                action.event.fadeOutIfNeeded
                            )
                        )
                    }
                    null -> Unit
                }
            }
        }
    }

    /** Stops flashing and both detectors. */
    override fun doStop() {
        // Stopping flashing ends onEnd callbacks, so no more encoding permits are added.
        flashingManager.stop()
        lightingDetector.stop()
        faceDetector.stop()
    }

    private fun dispatchStart() {
        stateMachine.transition(
            GpaEvent.Start
        )
    }

    /**
     * The [GpaController] intercepts the regular frames, separating out those for use in the lighting detection
     * from those for encrypting for the server (and non-lighting UI display).
     */
    override suspend fun processFrame(frame: CameraFrame) {
        // Once the job is no longer active, frames are dropped instead of reaching the state
        // machine.
        if (job.isActive) {
            stateMachine.transition(GpaEvent.NewFrame(frame))
        }
    }

    /** Runs the lighting detector on the bitmap and reports changes of the canny state. */
    override suspend fun analyseBitmap(
        frame: CameraFrame,
        bitmap: Bitmap,
        face: FaceFeature?
    ) {
        // A null analysis means nothing to report for this bitmap.
        val newState = lightingDetector.analyse(bitmap, face) ?: return

        val mappedState = when {
            // When a face is present and the result needs pose, the pose is mapped to a colour
            // result while the original lighting values are kept; a missing pose or a null mapping
            // keeps the detector's result as it is.
            face == null || !newState.needsPose() -> newState
            else -> face.pose?.let { colorMapper.map(it) }
                ?.let { AnalysisResult(it, newState.lightingValues) } ?: newState
        }

        // Only changes are reported: if the last state was A and this one is A again, nothing is
        // emitted and cannyState keeps the earlier result.
        if (mappedState.cannyState == cannyState?.cannyState) return
        cannyState = mappedState

        LogTags.tag(this)
        emitFlashingEvent(mappedState.cannyState.eventName, mappedState.lightingValues)
        launch {
            // Brightness and debug output are sent in a new coroutine, so analyseBitmap returns
            // without waiting for them.
            updateBrightness()
            emitLightingDebugLoop()
        }
    }

    private suspend fun emitLightingDebugLoop() {
        // Debug info is fetched and emitted only while the debug logger is enabled.
        if (!debugLogger.isEnabled) return
        lightingDetector.debugInfo()?.let { lightingDetectorDebug.emit(it) }
    }

    private suspend fun updateBrightness() {
        val brightness = lightingDetector.brightness
        // Brightness is compared with a tolerance of 1e-07, so tiny changes do not send repeated
        // Brightness actions.
        if (!lastProgress.approxEquals(brightness, 1e-07)) {
            gpaViewActions.emit(GpaViewAction.Brightness(brightness))
            lastProgress = brightness
        }
        if (!debugLogger.isEnabled) return
        // The current lux is synced to the view only with debug logging enabled, whether or not
        // brightness changed.
        gpaViewActions.emit(GpaViewAction.Sync(lightingDetector.currentLux))
    }

    /** Sends a lux event to the streamer. */
    private suspend fun emitFlashingEvent(event: String, lux: LuxResult) {
        // Tags the lux values with wall-clock milliseconds, the event name and the detector's
        // session id.
        val luxEvent = LuxData(lux, System.currentTimeMillis(), event, lightingDetector.sessionId)
        launch { streamerAction.emit(StreamerAction.LuxEvent(luxEvent)) }
    }

    /** Only frames requested by the flashing manager are encoded. */
    private suspend fun processFlashingFrame(frame: CameraFrame) {
        // Takes one permit with compare-and-set so the counter never drops below zero: with 1
        // permit and two frames racing, one moves it to 0 and the other rereads 0 and returns
        // without encoding.
        while (true) {
            val available = activeRequests.get()
            if (available <= 0) return
            if (activeRequests.compareAndSet(available, available - 1)) break
        }

        LogTags.tag(this)

        // Every encoded frame, canny or flashing, takes the next frame number from the flashing
        // manager.
        val cnt = flashingManager.nextFrame()
        // false marks this as a flashing frame; processCannyFrame passes true.
        encoderActions.emit(EncoderEvent.Frame(frame, false, cnt))
        emitFrameIfReady(frame, frameRate)
    }

    private suspend fun processCannyFrame(frame: CameraFrame) {
        if (!frameState.isReady) return

        LogTags.tag(this)

        // Sent for every canny frame that passes the ready check, not once.
        gpaViewActions.emit(GpaViewAction.Start)
        val cnt = flashingManager.nextFrame()
        encoderActions.emit(EncoderEvent.Frame(frame, true, cnt))
    }

    private suspend fun startFlashing() {
        LogTags.tag(this)

        gpaViewActions.emit(GpaViewAction.Flashing)
        cameraActions.emit(SessionEvent.Start)
        // Marks the start in frameState before the manager gets frame rates and before
        // Flashing(true) is sent.
        frameState.markStart()

        // Uses the camera and renderer rates current at this moment; later rate changes do not
        // reach the manager from here.
        flashingManager.update(cameraFPS.value.fps().toFloat(), rendererFPS.value.fps().toFloat())

        // Reports the current lighting values as the start of flashing
        cannyState?.lightingValues?.let { emitFlashingEvent("flashing_start", it) }
        cameraActions.emit(SessionEvent.Flashing(true))
    }

    sealed class GpaState {
        /**
         * Prints the subclass name, for example "GPAState [Running]".
         */
        override fun toString(): String = "GPAState [${this::class.java.simpleName}]"

        object Stopped : GpaState()

        object Running : GpaState()
    }

    /**
     * Inputs to the state machine, sent from view events, frames and dispatchStart.
     */
    sealed class GpaEvent {
        override fun toString(): String = "GPAEvent [${this::class.java.simpleName}]"

        object Start : GpaEvent()

        data class NewCannyUI(val gpaViewState: GpaViewState) : GpaEvent()

        data class FlashWithColor(
            val color: Int,
            val progress: Float,
            val estimatedDurationMillis: Long,
            val fadeOutIfNeeded: Boolean
        ) : GpaEvent()

        data class NewFrame(val frame: CameraFrame) : GpaEvent()
    }

    /**
     * Side effects of valid transitions, each run by onTransition in a launched coroutine.
     */
    sealed class GpaAction {
        override fun toString(): String = "GPAAction [${this::class.java.simpleName}]"

        object StartFlashing : GpaAction()

        data class SendView(val gpaViewState: GpaViewState) : GpaAction()

        data class FlashWithColor(val event: GpaEvent.FlashWithColor) : GpaAction()

        data class ProcessCannyFrame(val frame: CameraFrame) : GpaAction()

        data class ProcessFlashingFrame(val frame: CameraFrame) : GpaAction()
    }

    companion object
}
