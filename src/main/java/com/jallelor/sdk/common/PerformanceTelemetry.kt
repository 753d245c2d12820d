/*
 * Takes a one-off snapshot of four StateFlow readings and turns it into JSON. createTelemetry
 * reads each flow's current value once, so later emissions do not change a wrapper already built.
 * FpsTelemetry writes the four values under short keys, and TelemetryWrapper nests that object
 * under "telemetry".
 */
package com.jallelor.sdk.common

import com.jallelor.sdk.util.RendererFps
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import org.json.JSONObject

internal class PerformanceTelemetry(
    private val cameraFPS: StateFlow<RendererFps>,
    private val rendererFPS: StateFlow<RendererFps>,
    private val encoderAverageTime: StateFlow<RendererFps>,
    private val faceDetectorFPS: StateFlow<RendererFps>
) {

    /**
     * Reads .value at call time without suspending, so this can be called from any thread, and
     * each call gives a fresh snapshot.
     */
    fun createTelemetry(): TelemetryWrapper {
        return TelemetryWrapper(
            fpsTelemetry = FpsTelemetry(
                camera = cameraFPS.value,
                renderer = rendererFPS.value,
                encoder = encoderAverageTime.value,
                faceDetector = faceDetectorFPS.value
            )
        )
    }

    internal interface Telemetry {
        @Throws(JSONException::class)
        fun toJsonObject(): JSONObject

        /**
         * Builds the object first, so any JSONException from toJsonObject propagates out of this
         * call too.
         */
        @Throws(JSONException::class)
        fun toJsonString(): String = toJsonObject().toString()
    }

    /**
     * Each field's value is written under one key, and the field names decide which key gets which
     * reading.
     */
    class FpsTelemetry(
        private val camera: RendererFps,
        private val renderer: RendererFps,
        private val encoder: RendererFps,
        private val faceDetector: RendererFps
    ) : Telemetry {
        @Throws(JSONException::class)
        override fun toJsonObject(): JSONObject = JSONObject().apply {
            put(TELEMETRY_ROOT_KEY_FACE_FPS, faceDetector.value)
            put(TELEMETRY_ROOT_KEY_CAMERA_FPS, camera.value)
            put(TELEMETRY_ROOT_KEY_ENCODER_AVERAGE_TIME, encoder.value)
            put(TELEMETRY_ROOT_KEY_RENDERER_FPS, renderer.value)
        }
    }

    /**
     * Output has the shape {"telemetry":{"ffs":…,"cfs":…,"tte":…,"rfs":…}}, with the four values
     * taken from the snapshot.
     */
    class TelemetryWrapper(private val fpsTelemetry: FpsTelemetry) : Telemetry {

        override fun toJsonObject(): JSONObject =
            JSONObject().apply { put(KEY_TELEMETRY, fpsTelemetry.toJsonObject()) }

        companion object {
            private const val KEY_TELEMETRY = "telemetry"
        }
    }

    companion object {
        private const val TELEMETRY_ROOT_KEY_RENDERER_FPS = "rfs"
        private const val TELEMETRY_ROOT_KEY_ENCODER_AVERAGE_TIME = "tte"
        private const val TELEMETRY_ROOT_KEY_FACE_FPS = "ffs"
        private const val TELEMETRY_ROOT_KEY_CAMERA_FPS = "cfs"

    }
}
