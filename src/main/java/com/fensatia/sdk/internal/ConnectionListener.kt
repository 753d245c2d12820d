/*
 * Takes only Fensatia-sourced pushes, decodes the payload into an envelope and hands it to the
 * first handler whose canHandle accepts the envelope's type. A PayloadException or
 * IllegalArgumentException during decoding or handling becomes a malformed-payload error on the
 * message's callback. The companion builds a Connection by wiring a ConnectionFlow to a
 * ConnectStarter and executing it for call-to-action and user-notification message types.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.push.PushMessageServiceCallback
import java.util.NoSuchElementException

/**
 * This filter searches for and processes Fensatia push messages.
 */
internal class ConnectionListener(private val handlers: List<PushHandler>) : PushFilter {
    override fun accepts(source: PushSource) = source == PushSource.FENSATIA

    override fun handle(message: PushMessage) {
        // The payload is read from the "fensatia" data key and may be null.
        val data = message.remoteMessage().getData()["fensatia"] as String?
        val callback = message.callback()

        try {
            val envelope = PushResults.Envelope.parseFrom(Matcher.decode(data, 10))
            // Handler order matters, because only the first matching handler receives the envelope
            // and later matches are skipped.
            for (handler in handlers) {
                if (handler.canHandle(envelope.getType())) {
                    handler.handle(envelope, message)
                    return
                }
            }
            // NoSuchElementException is not caught by either clause below, so an envelope no
            // handler claims propagates out of handle.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        } catch (e: PayloadException) {
            reportMalformed(callback)
        } catch (e: IllegalArgumentException) {
            reportMalformed(callback)
        }
    }

    /**
     * Reports a push payload that could not be decoded or parsed.
     */
    private fun reportMalformed(callback: PushMessageServiceCallback) =
            callback.onError(Error.MALFORMED_PAYLOAD).run { Unit }

    companion object {

        private fun messageTypes(): List<Messages.Type> {
            val list = ArrayList<Messages.Type>()
            list.add(Messages.Type.CALL_TO_ACTION)
            list.add(Messages.Type.USER_NOTIFICATION)
            return list
        }

        /**
         * Both the request and the flow receive the same requestInfo, and the gateway feeds both
         * the update and error listeners.
         */
        @JvmStatic
        fun connect(requestInfo: RequestInfo, client: Payload, endpoint: Endpoint, smartMessageGateway: SmartMessageGateway, dispatcher: Dispatcher): Connection {
            return Connection(
                ConnectionFlow(
                    requestInfo,
                    endpoint,
                    ConnectStarter(
                        ConnectRequest(requestInfo),
                        client,
                        UpdateListener(smartMessageGateway),
                        ErrorListener(smartMessageGateway),
                        dispatcher,
                    ),
                ).execute(
                    messageTypes(),
                ),
            );
        }
    }
}
