/*
 * Gathers the session's observable data in one place and implements SessionProvider by backing
 * each property with a concrete flow, so producers and collectors share a single instance. The
 * MutableStateFlow properties keep the latest camera, preview, face, layout and status values and
 * hand them to each new collector, while the MutableSharedFlow properties carry events. Apart from
 * resetCamera nothing here runs logic, so the order of updates depends entirely on the code that
 * emits and collects. Every shared flow has a buffer and DROP_OLDEST, so tryEmit on it never
 * suspends and never fails.
 */
package com.jallelor.sdk.session

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size

import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.cameray.Camera
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.tracking.FaceState
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.events.CameraAction
import com.jallelor.sdk.events.CropRect
import com.jallelor.sdk.events.ErrorEvent
import com.jallelor.sdk.events.GpaFlashEffect
import com.jallelor.sdk.events.GpaViewAction
import com.jallelor.sdk.events.GpaViewEvent
import com.jallelor.sdk.events.GpaViewState
import com.jallelor.sdk.events.HintEvent
import com.jallelor.sdk.events.LaProcessProgress
import com.jallelor.sdk.events.LaViewAction
import com.jallelor.sdk.events.LaViewState
import com.jallelor.sdk.events.LifecycleEvent
import com.jallelor.sdk.events.ProgressEvent
import com.jallelor.sdk.events.ScannerEvent
import com.jallelor.sdk.events.SessionEvent
import com.jallelor.sdk.events.SessionProvider
import com.jallelor.sdk.events.StreamerAction
import com.jallelor.sdk.events.ViewAction
import com.jallelor.sdk.events.ViewEvent
import com.jallelor.sdk.events.VolatileEvent
import com.jallelor.sdk.util.RendererFps
import com.jallelor.sdk.frame.CameraFrame
import com.jallelor.sdk.frame.CameraInfo

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The current state flow comes from the caller rather than being created here, so the caller can
 * go on reading and setting it alongside the store.
 */
class SessionStore(override val currentState: MutableStateFlow<JalleLorState>) : SessionProvider {
    override val cameraFrames: MutableStateFlow<ClaimResponse?> = MutableStateFlow(null)
    override val previewFrame: MutableStateFlow<CameraInfo?> = MutableStateFlow(null)
    override val previewSize: MutableStateFlow<Size?> = MutableStateFlow(null)

    /**
     * The declared type is MutableSharedFlow, but the value is a MutableStateFlow. It therefore
     * starts as null, gives the latest checkpoint to each new collector, merges rapid updates, and
     * ignores a value equal to the one it already holds.
     */
    override val checkpoint: MutableSharedFlow<Int?> = MutableStateFlow(null)
    override val frameCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val statusText: MutableStateFlow<String> = MutableStateFlow("")

    override val faceState: MutableStateFlow<FaceState?> = MutableStateFlow(null)
    override val statusMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * The four RendererFps flows start from the same values, but each gets its own object.
     */
    override val faceBoxInsets: MutableStateFlow<RendererFps> = MutableStateFlow(RendererFps(20.0,20.0,20.0,0))
    override val cameraConfig: MutableStateFlow<Camera?> = MutableStateFlow(null)
    override val deviceOrientation: MutableStateFlow<Orientation?> = MutableStateFlow(null)
    override val sensorOrientation: MutableStateFlow<Orientation?> = MutableStateFlow(null)
    override val sessionEvent: MutableStateFlow<GpaViewState?> = MutableStateFlow(null)
    override val timeoutEvent: MutableStateFlow<LaViewState?> = MutableStateFlow(null)
    override val faceBoxMargins: MutableStateFlow<RendererFps> = MutableStateFlow(RendererFps(20.0,20.0,20.0,0))
    override val viewSize: MutableStateFlow<Size?> = MutableStateFlow(null)
    override val captureEvent: MutableStateFlow<CropRect?> = MutableStateFlow(null)
    override val captureMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    override val cameraInsets: MutableStateFlow<RendererFps> = MutableStateFlow(RendererFps(20.0,20.0,20.0,0))
    override val overlayInsets: MutableStateFlow<RendererFps> = MutableStateFlow(RendererFps(20.0,20.0,20.0,0))
    override val bitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null)

    /**
     * Starts at 10_000, which read as milliseconds is ten seconds, until something sets another
     * value.
     */
    override val timeoutMillis: MutableStateFlow<Long> = MutableStateFlow(10_000L)
    /**
     * Starts with an empty SensorTypes set rather than null, so readers need no null check.
     */
    override val failures: MutableStateFlow<SensorTypes> = MutableStateFlow(SensorTypes(emptySet()))

    // Shared flows keep no replay (except viewActionFlow) and drop the oldest value once their buffer is full
    override val eventMessages: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * This flow has no replay and a buffer of 36, so emitters can run ahead of the slowest
     * collector. A collector that falls 40 values behind loses the oldest 4 and never sees them.
     */
    override val progressFlow: MutableSharedFlow<ProgressEvent> = MutableSharedFlow(extraBufferCapacity = 36, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val sessionFlow: MutableSharedFlow<SessionEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val errorFlow: MutableSharedFlow<ErrorEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val hintFlow: MutableSharedFlow<HintEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val previewFlow: MutableSharedFlow<SensorEvent2> = MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val flashEffectFlow: MutableSharedFlow<GpaFlashEffect> = MutableSharedFlow(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val volumeFlow: MutableSharedFlow<StreamerAction> = MutableSharedFlow(extraBufferCapacity = 36, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val laProgressFlow: MutableSharedFlow<LaProcessProgress> = MutableSharedFlow(extraBufferCapacity = 36, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * A buffer of 1 keeps only the newest pending texture, and the type is nullable so that
     * resetCamera can send null.
     */
    override val surfaceTextures: MutableSharedFlow<SurfaceTexture?> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Clears the surface texture by emitting null
    override fun resetCamera() {
        // tryEmit does not suspend, so this works outside a coroutine. Because there is no replay,
        // a null sent while nothing is collecting is lost.
        surfaceTextures.tryEmit(null)
    }
    /**
     * Each queued frame holds a Bitmap, so the buffer of 3 limits how many pending frames a slow
     * collector keeps referenced.
     */
    override val frameFlow: MutableSharedFlow<CandidateLivenessFrame> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * A buffer of 1 keeps only the latest face result, and null is an allowed value.
     */
    override val faceFeatures: MutableSharedFlow<FaceFeature?> = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Apart from viewActionFlow, the flows from here on share a buffer of 3, so a collector more
     * than 3 values behind loses the oldest.
     */
    override val volatileFlow: MutableSharedFlow<VolatileEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val lifecycleFlow: MutableSharedFlow<LifecycleEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val frameSourceFlow: MutableSharedFlow<CameraFrame> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val stateFlow: MutableSharedFlow<CameraAction> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val orientationFlow: MutableSharedFlow<ScannerEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val viewFlow: MutableSharedFlow<ViewEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val gpaViewActionFlow: MutableSharedFlow<GpaViewAction> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val laViewActionFlow: MutableSharedFlow<LaViewAction> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * This is the only shared flow with replay, so each new collector first receives the last 3
     * actions. Its total buffer of 6 (3 replay plus 3 extra) lets a slow collector lag 6 values
     * before the oldest is dropped.
     */
    override val viewActionFlow: MutableSharedFlow<ViewAction> = MutableSharedFlow(replay = 3, extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val gpaViewEventFlow: MutableSharedFlow<GpaViewEvent> = MutableSharedFlow(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
