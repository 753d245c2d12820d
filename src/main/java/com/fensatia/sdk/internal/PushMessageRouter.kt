package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessage
import com.fensatia.sdk.push.PushMessageService
import com.fensatia.sdk.push.PushMessageServiceCallback

/**
 * Routes an incoming push message to the first [PushHandler] that matches its
 * parsed payload. Throws [NoSuchElementException] when no handler matches.
 */
internal class PushMessageRouter(
    private val parser: PayloadParser,
    private val handlers: List<PushHandler>,
) : PushMessageService {

    override fun handle(message: PushMessage, callback: PushMessageServiceCallback) {
        val payload = parser.parse(message.data)
        // first throws NoSuchElementException when no handler matches; list order decides which of
        // several matching handlers wins.
        val handler = handlers.first { it.matches(payload) }
        handler.process(PushMessageCallback(message, callback))
    }
}
