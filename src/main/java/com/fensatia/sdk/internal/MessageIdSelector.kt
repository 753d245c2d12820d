/*
 * Builds message ids from two sources: each unread id is converted with IdConverter.toKey before
 * wrapping, while the current id is wrapped unchanged.
 */
package com.fensatia.sdk.internal

internal class MessageIdSelector(
    private val unreadIdSource: UnreadIdSource,
    private val currentIdSource: CurrentIdSource) : MessageIdProvider {

    override fun unreadMessageIds(): List<MessageId> {
        val unreadIds = ArrayList<MessageId>()
        for (id in unreadIdSource.ids()) {
            unreadIds.add(MessageId.create(IdConverter.toKey(id)))
        }
        return unreadIds
    }

    override fun currentMessageId(): MessageId {
        return MessageId.create(currentIdSource.id())
    }
}
