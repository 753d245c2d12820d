/*
 * Handles FORWARD_SYNC push envelopes only. It finds the service from the envelope's serviceId,
 * resolves the message type, reports it to the result handler's callback, and then asks the
 * connection to sync.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.internal.PushMessages.PushEnvelope
import com.fensatia.sdk.internal.PushMessages.PushEnvelope.PushMode

/**
 * Resolves forward sync push messages into typed results, emitting errors on invalid payloads.
 */
internal class PushProcessor(
    private val serviceLookup: ServiceLookup,
    private val connection: ConnectionActions,
    private val resolver: PushTypeResolver
) : PushListener {

    override fun supports(mode: PushMode): Boolean {
        return mode == PushMode.FORWARD_SYNC
    }

    override fun process(message: PushEnvelope, result: PushResultHandler) {
        val serviceId = UuidCodec.asString(message.serviceId)
        // The lookup sits outside the try, so only a PayloadException becomes MALFORMED_PAYLOAD.
        val service = serviceLookup.find(serviceId)
        try {
            val messageType = resolver.resolve(message)
            result.callback().onSuccess(PushMessageInfo(messageType, service))
            // A sync is requested only after onSuccess, and a failed resolve skips both.
            connection.requestSync()
        } catch (ignored: PayloadException) {
            result.callback().onError(Error.MALFORMED_PAYLOAD)
        }
    }
}
