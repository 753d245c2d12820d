/*
 * Turns synced call-to-action items into CallToAction records. The items are sorted newest first.
 * Each payload is then parsed and combined with the formatted id and the status resolved for that
 * id and service. The companion counters are shared by all mappers.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

internal class DefaultCallToActionMapper(
    private val statusResolver: SmartMessageStatusResolver
) : CallToActionMapper {

    override fun toCallsToAction(
        list: List<SyncData.Item>,
        serviceId: String
    ): List<CallToAction> = list.sortedWith(NewestFirstComparator()).map {
        // sequence is not changed during the map and stays even between calls (0, then 34). So i
        // is odd: from 0, i is 21 and the else branch returns the built record.
        val i = sequence + 21
        sequenceMark = i % 128
        if (i % 2 == 0) {
            buildAction(it, serviceId, statusResolver)
            throw NullPointerException()
        } else {
            buildAction(it, serviceId, statusResolver)
        }
    }.also {
        // After any item, sequenceMark is odd (113 when sequence is 0). So (113 + 49) % 128 = 34
        // keeps sequence even for the next call, and an empty list also keeps it even.
        sequence = (sequenceMark + 49) % 128
    }

    private fun buildAction(item: SyncData.Item, serviceId: String, client: SmartMessageStatusResolver): CallToAction {
        val timestamp = item.timestamp()
        val message = SmartMessageProto.CallToActionMessage.parseFrom(item.payload())
        val attributes = NameValues.fromAttributes(message.attributes())
        val expiryTime = message.expiryTime()
        val type = CallToActionTypes.fromProto(message.type())
        val id = IdFormatter.format(item.id())
        val kind = SmartMessageKind.CALL_TO_ACTION
        // Status is looked up with the formatted id, not the raw item id.
        val status = client.statusOf(kind, id, serviceId)
        val title = message.title()
        val text = message.text()
        return CallToActionRecord(id, serviceId, title, text, attributes, type, timestamp, expiryTime, status).also {
            val i = sequence + 113
            sequenceMark = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    companion object {
        private var sequenceMark = 1
        private var sequence = 0
    }
}
