/*
 * Groups the event payloads as nested classes under one internal marker interface: lux readings,
 * telemetry, encoded frames, data payloads, tokens and ticks. The interface declares no members,
 * so code holding an Event must check its class to reach any field.
 */
package com.jallelor.sdk.events

import android.graphics.RectF
import com.jallelor.sdk.cameray.Theme
import com.jallelor.sdk.encoding.Options
import com.jallelor.sdk.core.FrameType
import com.jallelor.sdk.common.PerformanceTelemetry
import com.jallelor.sdk.lighting.LuxData
import com.jallelor.sdk.session.SensorSample
import com.jallelor.sdk.data.DataPayload
import org.json.JSONObject

internal interface Event {

    class LuxEvent(
            val luxData: LuxData
    ) : Event

    class TelemetryEvent(
            val telemetryData: PerformanceTelemetry.TelemetryWrapper
    ) : Event

    /**
     * Width and height are separated by the lens facing, so positional calls must keep this order;
     * faces, bounds, timestamp and encoding may be null.
     */
    class FrameEvent(
            val token: String,
            val width: Int,
            val cameraLensFacing: Theme,
            val height: Int,
            val encoderType: Options,
            val rotation: Int,
            val mirrored: Boolean,
            val faces: List<SensorSample>?,
            val frameType: FrameType,
            val bounds: RectF?,
            val timestamp: Long?,
            val encoding: String?,
            val data: ByteArray
    ) : Event

    class DataEvent(
            val data: DataPayload,
            val paramsJSON: JSONObject
    ) : Event

    /**
     * A null value means the event carries no token.
     */
    class TokenEvent(val value: String?) : Event
    class TickEvent(val timestamp: Long, val count: Int) : Event
}
