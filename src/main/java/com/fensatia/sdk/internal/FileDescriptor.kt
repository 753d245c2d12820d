/*
 * Finds and runs the message handlers that accept a given message type. Handlers are checked in
 * list order.
 */
package com.fensatia.sdk.internal

class FileDescriptor(descriptors: List<MessageHandler>) {
    private val descriptors: List<MessageHandler> = descriptors
    /**
     * Returns the first handler whose handles() accepts the type. If none does, it throws
     * NoHandlerException carrying the type's string form.
     */
    fun findHandler(type: InboxMessage.Type): MessageHandler {
        counterB = (counterA + 15) % 128
        for (datum in descriptors) {
            counterB = (counterA + 5) % 128
            if (datum.handles(type)) {
                return datum
            }
        }
        throw NoHandlerException(type.toString())
    }

    @Throws(InvalidMessageException::class)
    fun dispatch(message: RawMessage) {
        counterB = (counterA + 75) % 128
        val state: InboxMessage.Envelope = MessageParser.parse(message)
        val type: InboxMessage.Type = state.getType()
        for (datum in descriptors) {
            counterB = (counterA + 77) % 128
            if (datum.handles(type)) {
                datum.handle(state)
            }
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
