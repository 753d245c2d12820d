/*
 * Routes each incoming ForwardSyncMessage to the matching SyncMessageSink method by its type.
 * Where the type carries data, the payload is first parsed into a StateCheckResponse or a
 * SyncResponse. Any other type throws InvalidSyncMessageException.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.SyncMessages.ForwardSyncMessage

internal class SyncMessageDispatcher(private val sink: SyncMessageSink) {

    fun onMessage(state: ForwardSyncMessage) {
        // The payload is read for every type, even SYNC_WAITING, which ignores it.
        val (payload, type) = state.getPayload() to state.getType()
        when (type) {
            ForwardSyncMessage.Type.SYNC_WAITING -> handleSyncWaiting()
            ForwardSyncMessage.Type.STATE_CHECK_RESPONSE -> handleStateCheckResponse(payload)
            ForwardSyncMessage.Type.SYNC_RESPONSE -> handleSyncResponse(payload)
            else -> throw InvalidSyncMessageException("Invalid ForwardSync message received.")
        }
    }

    private fun handleSyncWaiting() = sink.deliverSyncWaiting()

    /**
     * If parseFrom throws MessageParseException, it propagates out of onMessage and the sink is
     * not called; delivery happens only after a successful parse.
     */
    @Throws(MessageParseException::class)
    private fun handleStateCheckResponse(payload: MessagePayload) = SyncMessages.StateCheckResponse
        .parseFrom(payload)
        .run { sink.deliverStateCheckResponse(this) }

    private fun handleSyncResponse(payload: MessagePayload) =
        SyncMessages.SyncResponse
            .parseFrom(payload)
            .run { sink.deliverSyncResponse(this) }
}
