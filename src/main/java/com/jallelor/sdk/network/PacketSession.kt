/*
 * Runs request/response exchange over a transport. sendPacket takes a fresh id from the progress
 * tracker's counter and encodes the event with that id. When a callback is given, it stores the
 * callback under the id and restarts the timeout. Incoming bytes go through receivePacket to the
 * codec and the packet handler. The hook installed in init then passes responses to
 * onPacketReceived, which removes and runs the matching callback. The timer reports the token of
 * the latest callback-bearing packet, is rescheduled while callbacks are pending and is cancelled
 * once none remain.
 */
package com.jallelor.sdk.network

import com.jallelor.sdk.core.exception.JalleLorException
import com.jallelor.sdk.socket.CryptoException
import com.jallelor.sdk.transport.Transport
import com.jallelor.sdk.events.Event
import com.jallelor.sdk.packet.EventBase
import com.jallelor.sdk.protocol.ConstProvider
import com.jallelor.sdk.private_.MessageCodec
import com.jallelor.sdk.session.SessionOptions
import com.jallelor.sdk.session2.KeyPartAggregator
import com.jallelor.sdk.session2.PacketHandler
import com.jallelor.sdk.session2.Scheduler

internal class PacketSession(
    options: SessionOptions.NetworkOptions,
    val retryCount: Int,
    private val timeoutAction: (String?) -> Unit,
    private val packetParser: MessageCodec,
    private val constProvider: ConstProvider,
    private val packetHandler: PacketHandler
) {
    private var lastToken: String? = null
    private val dataCounter = KeyPartAggregator()
    private val progressTracker = ProgressTracker()
    private val listeners = hashMapOf<Int, (EventBase.Response) -> Unit>()
    /**
     * Converts seconds to milliseconds, so a timeoutSeconds of 30 becomes 30000.
     */
    private val timer = Scheduler((options.timeoutSeconds * 1000).toLong() )

    init {
        // Route incoming responses to the listener registered for their id
        packetHandler.listeners[EventBase.Response::class] = { onPacketReceived(it as EventBase.Response) }
    }

    fun resetProgress() = progressTracker.reset()

    fun startTracking() = progressTracker.start()

    fun getProgressValue() = progressTracker.value

    fun scheduleTimeout() {
        timer.schedule {
            timeoutAction(lastToken)
        }
    }

    fun getByteCount() = dataCounter.sequenceNumber

    fun addBytes(bytes: Long) { dataCounter.sequenceNumber = dataCounter.sequenceNumber + bytes }

    fun setProgress(value: Int) { progressTracker.value = value }

    /**
     * Half of the done-to-total ratio, so it spans 0 to 0.5 while bytesDone stays within total: 50
     * of 200 gives 0.125. A total of zero gives NaN or infinity rather than an exception.
     */
    val progressFraction get() = (progressTracker.bytesDone.toDouble() / progressTracker.total) * 0.5

    @Throws(JalleLorException::class, CryptoException::class)
    fun transformData(data: ByteArray, includeHeader: Boolean, token: String) =
        dataCounter.encryptPayload(data, includeHeader, token)

    private fun registerListener(id: Int, function: (EventBase.Response) -> Unit) {
        listeners[id] = function
        scheduleTimeout()
    }

    fun sendPacket(
        packet: Event,
        transport: Transport,
        function: ((EventBase.Response) -> Unit)?,
        errorCallback: (Exception) -> Unit
    ) {
        // Every packet uses up an id, even one sent without a callback, so the ids of awaited
        // responses need not be consecutive.
        val id = progressTracker.getCounter().incrementAndGet()
        if (function != null) {
            registerListener(id, function)
            // Only the most recent awaited packet's token is kept, so a timeout reports it even
            // when an earlier request is the one still pending.
            lastToken = constProvider.tokenFor(packet)
        }
        try {
            // Encoding and transport failures both reach errorCallback, but a listener registered
            // above stays in place and its timeout keeps running.
            transport.send(packetParser.encode(packet, id))
        } catch (e: Exception) {
            errorCallback(e)
        }
    }

    fun receivePacket(data: ByteArray, errorCallback: (Exception) -> Unit) {
        try {
            val msg = packetParser.decode(data)
            packetHandler.handle(msg)
        } catch (e: Exception) {
            errorCallback(e)
        }
    }

    private fun onPacketReceived(response: EventBase.Response) {
        val function = listeners[response.id]
        // Removing the listener before invoking it keeps a duplicate response with the same id
        // from running the callback twice.
        listeners.remove(response.id)
        if (listeners.isEmpty())
            stopTimer()
        else
            scheduleTimeout()

        function?.invoke(response)
    }

    fun setProgressPercent(percent: Int) {
        progressTracker.setRate(percent.toDouble() / 100)
    }

    fun getProgressRate() = progressTracker.getRate()

    fun stopTimer() = timer.cancel()


}
