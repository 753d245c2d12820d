/*
 * Keeps an analyzer built from the current camera and claim response, sends lighting actions to it
 * and reports its callbacks and coroutine failures as session events. The init block starts two
 * coroutines: one rebuilds the analyzer each time either flow emits once both hold non-null
 * values, the other passes brightness, flash and reset actions to whichever analyzer is current.
 * Frame, analysis, status and score queries return null until the first analyzer exists.
 * Brightness comes from a light sensor monitor that starts at construction and stops in doStop.
 */
package com.jallelor.sdk.session

import android.content.Context
import android.graphics.Bitmap
import com.jallelor.sdk.cameray.Camera
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.sensor.LightSensorMonitor
import com.jallelor.sdk.face.model.FaceFeature
import com.jallelor.sdk.analysis.AnalysisResult
import com.jallelor.sdk.control.CameraAction
import com.jallelor.sdk.control.SessionApi
import com.jallelor.sdk.control.SessionEvent
import com.jallelor.sdk.lighting.Analyzer
import com.jallelor.sdk.lighting.AnalysisException
import com.jallelor.sdk.lighting.AnalyzerImpl
import com.jallelor.sdk.api.SessionDetails
import com.jallelor.sdk.callback.AnalyzerCallback
import com.jallelor.sdk.utils.BaseCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class SessionController(
    private val context: Context,
    private val claimResponse: StateFlow<ClaimResponse?>,
    private val cameraActions: MutableSharedFlow<SessionEvent>,
    private val cameraSDK: StateFlow<Camera?>,
    private val lightingActions: SharedFlow<CameraAction>,
    private val deviceProfile: SessionDetails,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : BaseCoroutineScope(defaultDispatcher), SessionApi {

    /**
     * Replaced on every rebuild and null until both flows have a value, so lighting actions that
     * arrive earlier are dropped.
     */
    private var analyzer: Analyzer? = null

    private val screenLight = LightSensorMonitor(context)

    /**
     * Shared by every analyzer built here; each callback launches its own coroutine, so it returns
     * without waiting for the suspending emit.
     */
    private val listener = object : Analyzer.AnalyzerListener {
        override fun onCameraChanged() {
            launch { cameraActions.emit(SessionEvent.Start) }
        }

        override fun onFlashChanged(enabled: Boolean) {
            launch { cameraActions.emit(SessionEvent.Toggle(enabled)) }
        }
    }

    init {

        launch {

            // Rebuild the analyzer whenever both a camera and a claim response are available.
            cameraSDK.filterNotNull().combine(claimResponse.filterNotNull()) { _, _ -> }.collect {
                // Reads the flows' current values instead of the combined pair, so both are
                // non-null here.
                createAnalyzer()
            }
        }

        launch {

            lightingActions.collect {
                when (it) {
                    is CameraAction.Brightness -> analyzer?.setBrightness(it.value)
                    is CameraAction.Flash -> analyzer?.setFlash(it.value)
                    is CameraAction.Reset -> analyzer?.reset(it.value)
                }
            }
        }

        // Runs for the controller's lifetime until doStop stops it.
        screenLight.start()


    }

    private fun createAnalyzer() {
        cameraSDK.value?.let { camera ->
            claimResponse.value?.let { responses ->
                analyzer = AnalyzerImpl(
                    context,
                    camera,
                    responses.analyzerConfig,
                    listener,
                    AnalyzerCallback(deviceProfile)
                )
            }
        }
    }

    override fun getBrightness(): Float = screenLight.getLightLevel()

    override fun doStop() = screenLight.stop()

    override fun getFrame(): Bitmap? = analyzer?.getFrame()

    override fun handleCoroutineException(coroutineContext: CoroutineContext, throwable: Throwable) {
        // tryEmit never suspends; it returns false and the event is lost if the flow cannot take
        // it without suspending.
        cameraActions.tryEmit(SessionEvent.Failure(throwable))

        super.handleCoroutineException(coroutineContext, throwable)
    }

    /**
     * Returns null without analysing when no analyzer exists yet; an AnalysisException thrown by
     * the analyzer reaches the caller.
     */
    @Throws(AnalysisException::class)
    override fun analyze(bitmap: Bitmap, feature: FaceFeature?): AnalysisResult? = analyzer?.analyze(bitmap, feature)

    override fun getStatus(): String? = analyzer?.status

    override fun getScore(): Double? = analyzer?.score
}
