/*
 * Forwards sync events for one service to a call-to-action listener, and each callback is posted
 * through the dispatcher rather than called directly.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.CallToActionSyncListener

internal class SyncServiceImpl(
    private val listener: CallToActionSyncListener,
    private val service: Service,
    private val messageMapper: MessageMapper,
    private val dispatcher: Dispatcher
) : SyncService {

    override fun error(error: Error) {
        dispatcher.post { listener.onError(service, error) }
    }

    private fun currentServiceId(): String {
        return service.serviceId
    }

    override fun sync(request: SyncRequest) {
        // The messages are mapped and the hint is built before posting, so only the listener call
        // runs through the dispatcher.
        val mapped = messageMapper.map(request.messages(), currentServiceId())
        val hint = Hints.Hint.create(request.hints())
        dispatcher.post { listener.onUpdate(service, mapped, hint) }
    }

    override fun start() {
        dispatcher.post { listener.onStart(service) }
    }

    override fun complete(messages: List<Messages.Message>) {
        // Completed messages are mapped with the same service id that updates use.
        val mapped = messageMapper.map(messages, currentServiceId())
        dispatcher.post { listener.onComplete(service, mapped) }
    }
}
