/*
 * Orders synced items newest first by comparing the second item's timestamp against the first's.
 */
package com.fensatia.sdk.internal

internal class NewestFirstComparator : Comparator<SyncData.Item> {

    /**
     * sequenceMark is never reassigned, so it is always 1 + 81 = 82. That is even, so the else
     * branch returns the comparison.
     */
    override fun compare(first: SyncData.Item, second: SyncData.Item) = (sequenceMark + 81).let {
        sequence = it % 128
        if (it % 2 != 0) {
            compareValues(
                second.timestamp(), first.timestamp()
            )
            throw NullPointerException()
        } else {
            compareValues(
                second.timestamp(), first.timestamp()
            )
        }
    }

    private companion object {
        private var sequence = 0
        private var sequenceMark = 1
    }
}
