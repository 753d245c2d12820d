/*
 * Converts between the SDK's events and the server's protobuf Envelope bytes. Outgoing, serialize
 * picks a per-event builder that turns the event into an inner proto message, usually by
 * assembling org.json data and converting it to a Struct through JsonProtoConverter, and
 * buildEnvelope wraps those bytes with a type tag and numbering. Incoming, parseEnvelope parses
 * the Envelope, switches on its event type and parses the inner serializedMessage into a
 * ServerMessage. The codec keeps no mutable state of its own, but clientStartToProto writes into
 * the event's paramsJSON.
 */
package com.jallelor.sdk.codec

import android.content.Context
import android.hardware.Sensor.TYPE_ACCELEROMETER
import android.hardware.Sensor.TYPE_GRAVITY
import android.hardware.Sensor.TYPE_GYROSCOPE
import android.hardware.Sensor.TYPE_LINEAR_ACCELERATION
import android.hardware.Sensor.TYPE_ROTATION_VECTOR

import com.google.protobuf.ByteString
import com.google.protobuf.Value
import com.jallelor.sdk.bridge.OptionsBridge
import com.jallelor.sdk.util.LogTags
import com.jallelor.sdk.network.model.proto.AckMessageOuterClass.AckMessage
import com.jallelor.sdk.network.model.proto.ClientAbortOuterClass.ClientAbort
import com.jallelor.sdk.network.model.proto.ClientLuxOuterClass.ClientLux
import com.jallelor.sdk.network.model.proto.ClientStartOuterClass.ClientStart
import com.jallelor.sdk.network.model.proto.ClientTelemetryOuterClass.ClientTelemetry
import com.jallelor.sdk.network.model.proto.ClientVideoOuterClass.ClientVideo
import com.jallelor.sdk.network.model.proto.EdgeAbortOuterClass.EdgeAbort
import com.jallelor.sdk.network.model.proto.EdgeProgressUpdateOuterClass.EdgeProgressUpdate
import com.jallelor.sdk.network.model.proto.EdgeResultOuterClass.EdgeResult
import com.jallelor.sdk.network.model.proto.EnvelopeOuterClass.Envelope
import com.jallelor.sdk.network.model.proto.MessageType
import com.jallelor.sdk.network.model.proto.ProtoOption
import com.jallelor.sdk.message.AckPayload
import com.jallelor.sdk.events.Event
import com.jallelor.sdk.message.ServerMessage
import com.jallelor.sdk.session.SensorEvent2
import com.jallelor.sdk.session.SensorSample
import com.jallelor.sdk.socket.JsonProtoConverter
import com.jallelor.sdk.utils.JsonUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * Codec which encodes client messages into protocol buffers envelopes and decodes the server's envelopes.
 */
internal class ProtoMessageCodec(
    private val sequence: Int,
    private val context: Context,
) : MessageCodec {

    /**
     * A malformed Envelope or inner message makes parseFrom throw, and the exception reaches the
     * caller. Only Ack and EdgeResult carry the envelope's sequence number; Abort and Progress
     * keep just their single field, and any type not listed becomes ServerMessage.Unknown.
     */
    override fun parseEnvelope(message: ByteArray): ServerMessage {
        val envelope = Envelope.parseFrom(message)
        LogTags.tag(this)
        "Received: ${envelope.getEventType().name}"

        return when (envelope.getEventType()) {
            MessageType.ACK -> {
                // The inner message's Value payload is mapped by ackToResult, and sequenceResponse
                // is passed through unchanged.
                val ack = AckMessage.parseFrom(envelope.serializedMessage)
                ServerMessage.Ack(
                    sequenceNumber = envelope.sequenceNumber,
                    payload = ackToResult(ack),
                    sequenceResponse = ack.sequenceResponse
                )
            }

            MessageType.EDGE_RESULT -> {
                EdgeResult.parseFrom(envelope.serializedMessage).run {
                    ServerMessage.EdgeResult(
                        sequenceNumber = envelope.sequenceNumber,
                        passed = passed,
                        userFeedbackCode = userFeedbackCode
                    )
                }
            }

            MessageType.EDGE_ABORT -> {
                EdgeAbort.parseFrom(envelope.serializedMessage).run {
                    ServerMessage.Abort(internalCode)
                }
            }

            MessageType.EDGE_PROGRESS_UPDATE -> {
                EdgeProgressUpdate.parseFrom(envelope.serializedMessage).run {
                    ServerMessage.Progress(progressPercent)
                }
            }

            else -> ServerMessage.Unknown
        }
    }

    /**
     * Each branch pairs a builder with a fixed MessageType, so TickEvent goes out tagged ACK and
     * TokenEvent goes out tagged CLIENT_ABORT. Any other Event subtype throws.
     */
    override fun serialize(message: Event, sequenceNumber: Int): ByteArray =
        when (message) {
            is Event.DataEvent -> buildEnvelope(clientStartToProto(message).toByteString(), sequenceNumber, MessageType.CLIENT_START)
            is Event.FrameEvent -> buildEnvelope(videoDataToProto(message).toByteString(), sequenceNumber, MessageType.CLIENT_VIDEO)
            is Event.TelemetryEvent -> buildEnvelope(telemetryToProto(message).toByteString(), sequenceNumber, MessageType.CLIENT_TELEMETRY)
            is Event.TickEvent -> buildEnvelope(edgeResultAckToProto(message).toByteString(), sequenceNumber, MessageType.ACK)
            is Event.LuxEvent -> buildEnvelope(luxDataToProto(message).toByteString(), sequenceNumber, MessageType.CLIENT_LUX)
            is Event.TokenEvent -> buildEnvelope(clientAbortToProto(message).toByteString(), sequenceNumber, MessageType.CLIENT_ABORT)

            else -> throw Exception("Unsupported message type")
        }

    /**
     * The Value kinds not matched here (list, explicit null and an unset payload, which has
     * KIND_NOT_SET) all become AckPayload.NullValue.
     */
    private fun ackToResult(message: AckMessage): AckPayload =
        message.payload.run {
            when (kindCase) {
                Value.KindCase.STRUCT_VALUE -> AckPayload.StructValue(JsonProtoConverter.structToJson(structValue))
                Value.KindCase.BOOL_VALUE -> AckPayload.BoolValue(boolValue)
                Value.KindCase.NUMBER_VALUE -> AckPayload.NumberValue(numberValue)
                Value.KindCase.STRING_VALUE -> AckPayload.StringValue(stringValue)
                else -> AckPayload.NullValue
            }
        }

    /**
     * The version field takes the sequence given to the constructor, while sequenceNumber is the
     * per-call number. Compression is always NONE, so serializedMessage holds the inner message's
     * bytes as they are.
     */
    private fun buildEnvelope(payload: ByteString, sequenceNumber: Int, type: MessageType): ByteArray =
        Envelope.newBuilder()
            .setSerializedMessage(payload)
            .setEventType(type)
            .setCompressionAlgorithm(ProtoOption.NONE)
            .setVersion(sequence)
            .setSequenceNumber(sequenceNumber)
            .build()
            .toByteArray()

    /**
     * Telemetry goes through a JSON string into a Struct; Struct stores every number as a double.
     */
    private fun telemetryToProto(event: Event.TelemetryEvent): ClientTelemetry = ClientTelemetry.newBuilder()
        .setPayload(JsonProtoConverter.jsonToStruct(event.telemetryData.toJsonString()))
        .build()

    private fun clientAbortToProto(event: Event.TokenEvent): ClientAbort = ClientAbort.newBuilder()
        .setToken(event.value)
        .build()

    private fun edgeResultAckToProto(event: Event.TickEvent): AckMessage =
        JsonProtoConverter.createAckMessage(event.timestamp, event.count)

    private fun luxDataToProto(event: Event.LuxEvent): ClientLux = ClientLux.newBuilder().setLocoData(
        JsonProtoConverter.jsonToStruct(JsonProtoConverter.luxDataToJson(event.luxData).toString())
    ).build()

    private fun putVector(json: JSONObject, key: String, sensorSample: SensorSample, sensorType: Int) {
        // A sensor type absent from sensorData yields [0, 0, 0]. For example, a sample holding
        // only gyroscope data writes its values under "r" and zero triples under "a", "ag", "g"
        // and "p". A map entry of another type fails the cast.
        val sensorValue = (sensorSample.sensorData[sensorType] as SensorEvent2?)?.values ?: floatArrayOf(0f, 0f, 0f)
        JsonUtils.put(json, key, JsonUtils.floatsToJsonArray(sensorValue))
    }

    /**
     * Each frame becomes one object with five vector keys plus the sample's first and last
     * timestamps as "t0" and "t".
     */
    private fun frameToJson(sensorSample: SensorSample): JSONObject = JSONObject().apply {
        putVector(this, "r", sensorSample, TYPE_GYROSCOPE)
        putVector(this, "a", sensorSample, TYPE_LINEAR_ACCELERATION)
        putVector(this, "ag", sensorSample, TYPE_ACCELEROMETER)
        putVector(this, "g", sensorSample, TYPE_GRAVITY)
        putVector(this, "p", sensorSample, TYPE_ROTATION_VECTOR)
        JsonUtils.put(this, "t0", sensorSample.firstTimeStampMs)
        JsonUtils.put(this, "t", sensorSample.lastTimeStampMs)
    }

    /**
     * A null frame list gives an empty JSON array rather than omitting the key.
     */
    private fun framesToJsonArray(frames: List<SensorSample>?): JSONArray =
        JSONArray().apply {
            frames?.forEach { put(frameToJson(it)) }
        }

    private fun videoDataToProto(event: Event.FrameEvent): ClientVideo {
        val data = JSONObject().apply {
            put("token", event.token)
            put("version", event.width)
            put("camera", event.lensFacing.value)
            // "%03d" pads to at least three digits: 7 becomes "007", while 1234 stays "1234".
            put("orientation", "%03d".format(event.height))
            put("type", "video/${event.encoder.format}")
            put("part", event.rotation)
            put("final", event.mirrored)
            put("loco", framesToJsonArray(event.faces))
            put("frt", event.frameType.value)
            // "cr" and "timestamp" are written only when those fields are non-null, so the server
            // sees the keys absent instead of null.
            event.bounds?.run { put("cr", JsonProtoConverter.rectToJsonArray(this)) }
            event.timestamp?.run { put("timestamp", this) }
        }

        // The server receives the metadata nested under a single "video" key.
        val json = JSONObject().apply { put("video", data) }

        // ByteString.copyFrom copies the pixel array, so later changes to event.pixels do not
        // alter the built message. The rotation appears both here and as "part" in the JSON.
        return ClientVideo.newBuilder()
            .setVideoData(ByteString.copyFrom(event.pixels))
            .setVideoDataPart(event.rotation)
            .setVideoDataLength(event.encoding)
            .setPayload(JsonProtoConverter.jsonToStruct(json.toString()))
            .build()
    }

    /**
     * The keys are written into event.paramsJSON itself, so the caller's object keeps them
     * afterwards. Serializing the same event again replaces these keys with fresh values.
     */
    private fun clientStartToProto(event: Event.DataEvent): ClientStart {
        val assuranceTypes = JSONArray().apply {
            // Assurance types are sent as their toString() text.
            event.data.supportedAssuranceTypes.forEach { put(it.toString()) }
        }
        JsonUtils.put(event.paramsJSON, "supported_assurance_types", assuranceTypes)
        JsonUtils.put(event.paramsJSON, "avs", JsonUtils.avsToJson(event.data.avs))
        JsonUtils.put(event.paramsJSON, "supported_codecs", JsonUtils.codecsToJson(event.data.supportedCodecs))
        JsonUtils.put(event.paramsJSON, "dal", event.data.dal)
        JsonUtils.put(event.paramsJSON, "opt", OptionsBridge.toJsonForAnalytics(context, event.data.options))
        // When publicKey or tsg is null, nothing is written, so a "pky" or "tsg" already present
        // in paramsJSON stays as it was.
        if (event.data.publicKey != null) JsonUtils.put(event.paramsJSON, "pky", event.data.publicKey)
        if (event.data.tsg != null) JsonUtils.put(event.paramsJSON, "tsg", event.data.tsg)

        return ClientStart.newBuilder().setPayload(JsonProtoConverter.jsonToStruct(event.paramsJSON.toString())).build()
    }

}
