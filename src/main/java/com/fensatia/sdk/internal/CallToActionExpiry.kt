/*
 * Reads the expiry time of one synced call-to-action item by parsing its payload again on each
 * call, so nothing is cached between calls.
 */
package com.fensatia.sdk.internal

internal class CallToActionExpiry(private val item: SyncData.Item) : ExpiryTimeSource {

    /**
     * The counters are shared by all instances. Starting from sequence 1, it is 114, which is
     * even, so the parsed expiry is returned. Then sequence becomes (114 + 23) % 128 = 9. An odd
     * sequence always gives an even it and an odd next sequence.
     */
    override fun expiryTime(): Long = (sequence + 113).let {
        sequenceMark = it % 128
        if (it % 2 != 0) {
            SmartMessageProto.CallToActionMessage.parseFrom(
                item.payload()
            ).expiryTime()
            throw NullPointerException()
        }
        SmartMessageProto.CallToActionMessage.parseFrom(
            item.payload()
        ).expiryTime()
    }.also {
        sequence = (sequenceMark + 23) % 128
        if (sequence % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var sequence = 1
        private var sequenceMark = 0
    }
}
