/*
 * Streams camera frames and related events to a server over a WebSocket and turns the server's
 * replies into SocketListener callbacks. Outgoing events go through sendPacket into PacketSession,
 * which writes them to the connection and can register a per-event ack callback. Incoming bytes
 * arrive through the connection callback's onData, are decoded by the session, and are dispatched
 * by PacketRouter to one of three handlers keyed by packet class. The session also holds shared
 * progress, byte-count and timeout state: status packets re-arm the timeout, while results, server
 * errors, disconnects and closes stop it.
 */
package com.jallelor.sdk.socket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import com.jallelor.sdk.network.PacketSession
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.cameray.Theme
import com.jallelor.sdk.encoder.Options
import com.jallelor.sdk.websocket.Connection
import com.jallelor.sdk.websocket.WebSocketConnection
import com.jallelor.sdk.core.FrameType
import com.jallelor.sdk.core.Trace
import com.jallelor.sdk.core.TracePoint
import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.core.exception.ServerException
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.common.PerformanceTelemetry
import com.jallelor.sdk.logging.IPLog
import com.jallelor.sdk.packet.AckResult
import com.jallelor.sdk.events.Event
import com.jallelor.sdk.packet.IncomingPacket
import com.jallelor.sdk.proto.ProtoDecoder
import com.jallelor.sdk.proto.ProtoEncoder
import com.jallelor.sdk.session.NetworkSettings
import com.jallelor.sdk.session.SensorSample
import com.jallelor.sdk.session2.FrameSource
import com.jallelor.sdk.session2.PacketRouter
import com.jallelor.sdk.session2.SessionClock
import com.jallelor.sdk.session2.SessionToken
import com.jallelor.sdk.lighting.LuxData
import com.jallelor.sdk.client.ClientStartPacket
import com.jallelor.sdk.client.FrameSentInfo
import kotlin.reflect.KClass

internal class SocketClient(
    private val context: Context,
    url: String,
    token: String,
    options: NetworkSettings.NetworkOptions,
    private val listener: SocketListener,
) {
    private val clientAuth = SessionToken(token, options)
    /**
     * The URL is built from clientAuth, so clientAuth must stay declared above this property or
     * buildUrl would read it before it is initialized.
     */
    private val connection = WebSocketConnection(buildUrl(url), context, options)
    private val frameSource = FrameSource()
    /**
     * Each router entry casts to the same class it is keyed by, so a key and its lambda must be
     * changed together.
     */
    private val sender = PacketSession(
        options,
        5,
        ::onTimeout,
        ProtoEncoder(5, context),
        ProtoDecoder(),
        PacketRouter(
            hashMapOf<KClass<*>, (IncomingPacket) -> Unit>(
                IncomingPacket.ResultPacket::class to { handleResultPacket(it as IncomingPacket.ResultPacket) },
                IncomingPacket.ErrorPacket::class to { handleServerError(it as IncomingPacket.ErrorPacket) },
                IncomingPacket.StatusPacket::class to { handleStatusPacket(it as IncomingPacket.StatusPacket) }
            )
        )
    )

    // Reported fraction plus the remaining share scaled by the session's rate
    val progress: Double
        get() = sender.run {
            // With fraction 0.4 and rate 0.5 this gives 0.4 + 0.6 * 0.5 = 0.7; if both inputs are
            // within 0 to 1, the result stays within 0 to 1.
            val fraction = progressFraction
            fraction + (1 - fraction) * progressRate
        }

    /**
     * SocketClient calls these directly, including from inside its synchronized methods and from
     * connection callbacks.
     */
    internal interface SocketListener {
        fun onConnected()
        fun onDisconnected()
        fun onConnecting()
        fun onError(e: JalleLorException)
        fun onProgress(progress: Double)
        fun onFrameSent(frameSentInfo: FrameSentInfo)
        fun onCaptureResult(success: ClaimResponse)
        fun onReady()
    }

    @Synchronized
    fun sendMessage(message: String?) {
        // When the socket is closed the message is dropped silently, whereas sendVideoFrame throws
        // in the same state.
        if (!connection.isOpen) return
        sendPacket(Event.TokenEvent(message)) { tag }
    }

    @Synchronized
    fun connect() {
        connect2()
    }

    @Synchronized
    fun disconnect(message: String? = null) {
        // onTimeout also comes through here, so a timeout reports onDisconnected before it reports
        // its error.
        sender.stopTimer()
        listener.onDisconnected()
        connection.disconnect(message)
    }

    /**
     * The disconnect runs first, and the NetworkException is reported only after the connection
     * has been asked to close with the timeout message.
     */
    private fun onTimeout(message: String?) {
        disconnect(message)
        IPLog.w(tag, "Socket timeout")
        val exception = NetworkException(context, "Socket timeout")
        listener.onError(exception)
    }

    /**
     * onConnecting is reported after the callback is registered and the connect call has been
     * made.
     */
    private fun connect2() {
        connection.connect(object : Connection.Callback {
            override fun onOpen() {
                listener.onConnected()
            }

            // A completed close stops the timer and reports onReady, not onDisconnected.
            override fun onClosed() {
                tag
                sender.stopTimer()
                listener.onReady()
            }

            override fun onClose(reason: String, code: Int) {
                tag
            }

            override fun onFailure(errorMessage: String) {
                // A transport failure is reported as a NetworkException, and the session timer is
                // left as it is.
                val exception = NetworkException(context, errorMessage)
                exception.printStackTrace()
                tag
                "onError: $exception"
                listener.onError(exception)
            }

            override fun onData(data: ByteArray) {
                tag
                decodeIncoming(data)
            }
        })
        listener.onConnecting()
    }

    @Synchronized
    fun sendClientStart(clientStartPacket: ClientStartPacket) {
        // Like sendMessage, this returns without any signal when the socket is not open.
        if (!connection.isOpen) return
        "Sending client_start: $clientStartPacket"
        Trace.mark(TracePoint.AND7)
        val json =
            JsonProtoConverter.buildParamsJson(
                context,
                clientAuth.token,
                clientStartPacket.internalOptions
            )
        sendPacket(Event.DataEvent(clientStartPacket, json)) { ack ->
            tag
            // Ack payloads that parse to neither Success nor Failure produce no listener callback.
            val result = AckResult.parse(context, ack.payload)
            if (result is AckResult.Success) {
                listener.onCaptureResult(
                    result.response
                )
            } else if (result is AckResult.Failure) {
                listener.onError(
                    result.exception
                )
            }
        }
    }

    @SuppressLint("DefaultLocale")
    @Synchronized
    @Throws(JalleLorException::class)
    fun sendVideoFrame(
        data: ByteArray,
        timestamp: Long?,
        imuSamples: List<SensorSample>?,
        lastFaceBounds: RectF?,
        lastFaceError: String?,
        encoderType: Options,
        frameType: FrameType,
        secret: Boolean,
        telemetryEvent: PerformanceTelemetry.TelemetryWrapper?
    ) {
        // This is a precondition: it throws instead of dropping the frame, and encodeFrame below
        // can throw as well.
        if (!connection.isOpen) {
            throw NetworkException(context, "Cannot send video (socket not connected)")
        }
        val token = clientAuth.token
        val retries = sender.retryCount
        // This throws a NullPointerException if the frame source has no theme, so setCameraFrame
        // must be called with a non-null theme before the first frame.
        val theme = frameSource.theme!!
        val orientation = frameSource.rotation
        // The sequence number is one past the session's current value, so a progressValue of 3
        // sends frame 4.
        val sequenceNumber = sender.progressValue + 1
        val bytes = encodeFrame(data, secret)
        val frameEvent =
            Event.FrameEvent(
                token,
                retries,
                theme,
                orientation,
                encoderType,
                sequenceNumber,
                secret,
                imuSamples,
                frameType,
                lastFaceBounds,
                timestamp,
                lastFaceError,
                bytes
            )
        "Sending sequence: ${sender.progressValue}. frameType=${frameType}"
        "Frame size: ${data.size} bytes"
        // The raw input size is counted, not the size after encodeFrame.
        sender.addBytes(data.size.toLong())
        // Telemetry is sent only for secret frames that have a telemetry event, and it goes out
        // ahead of the frame itself.
        if (secret) {
            val byteCount = sender.byteCount
            val kib = byteCount / 1024
            if (telemetryEvent != null) {
                "Sending telemetry: " + telemetryEvent.toJsonObject2()
                sendPacket(Event.TelemetryEvent(telemetryEvent))
            }
        }
        Trace.mark(TracePoint.AND6)
        sendPacket(frameEvent) { ack ->
            tag
            "Ack received: ${ack.ackMessage}"
            // On each frame ack the session progress is reset, and the recomputed combined
            // progress is reported.
            sender.resetProgress()
            listener.onProgress(progress)
        }
        // This runs as soon as the frame is handed to the session, without waiting for its ack.
        sender.onFrameQueued()
    }

    @Synchronized
    fun sendLuxData(luxData: LuxData) {
        if (!connection.isOpen) return
        sendPacket(Event.LuxEvent(luxData))
    }

    fun setQuality(quality: Int) {
        // The quality value is stored in the session's progress property.
        sender.progress = quality
    }

    fun setCameraFrame(theme: Theme?, rotation: Int) {
        // The theme and rotation set here are read by the next sendVideoFrame call.
        frameSource.updateFrame(theme, rotation)
    }

    @Throws(JalleLorException::class)
    private fun encodeFrame(
        frame: ByteArray,
        secret: Boolean
    ): ByteArray {
        // Crypto failures are rewrapped as the SDK's unexpected-error type so callers only see
        // JalleLorException.
        return try {
            sender.transformData(frame, secret, clientAuth.token)
        } catch (e: CryptoException) {
            e.printStackTrace()
            throw UnexpectedErrorException(context, e)
        }
    }

    private fun buildUrl(url: String): String {
        clientAuth.token
        // A base of "base" with the token "abc" gives "base/abc"; a trailing slash on the base
        // would produce a double slash.
        return "$url/${clientAuth.token}"
    }

    private fun handleStatusPacket(incoming: IncomingPacket.StatusPacket) {
        // Every status packet re-arms the timeout, so steady status updates keep the session from
        // timing out.
        sender.scheduleTimeout()
        sender.progressPercent = incoming.progress
        listener.onProgress(progress)
    }

    private fun handleResultPacket(resultPacket: IncomingPacket.ResultPacket) {
        // A result ends the timeout. The client answers with a TickEvent carrying the current
        // session clock and the packet's count, then reports the frame.
        sender.stopTimer()
        val frameId: String = resultPacket.frameId
        val receivedAt = resultPacket.receivedAt

        val frameSentInfo = FrameSentInfo(frameId, receivedAt, clientAuth.token)
        val eventTick = Event.TickEvent(SessionClock.now(), resultPacket.count)
        sendPacket(eventTick)
        listener.onFrameSent(frameSentInfo)
    }

    private fun handleServerError(packet: IncomingPacket.ErrorPacket) {
        val reason = packet.message
        "onEdgeAbort $reason"
        // A server error stops the timer and reports the error, but it leaves the connection open.
        sender.stopTimer()
        val ex = ServerException(context, reason)
        listener.onError(ex)
    }

    private fun decodeIncoming(data: ByteArray) {
        // Decode failures reach the listener as UnexpectedErrorException rather than propagating
        // to the connection callback.
        sender.receivePacket(data) { e -> listener.onError(UnexpectedErrorException(context, e)) }
    }

    private fun sendPacket(event: Event, callback: ((IncomingPacket.Ack) -> Unit)? = null) {
        // This marks every outgoing event, including ticks, telemetry and lux data, not just
        // frames.
        Trace.mark(TracePoint.AND8)
        sender.sendPacket(event, connection, callback) { e ->
            listener.onError(
                UnexpectedErrorException(context, e)
            )
        }
    }

    companion object {
        /**
         * A fixed prefix followed by the class's simple name, shared by all instances.
         */
        private val tag = "\uD83D\uDD0C " + SocketClient::class.java.simpleName
    }
}
