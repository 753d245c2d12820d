/*
 * Converts items to key strings via KeyEncoding.keyOf, one per item in input order. An empty list
 * gives an empty list.
 */
package com.fensatia.sdk.internal

class StoredItemKeys {

    companion object {
        fun keysOf(values: List<StoredItemProto.Item>): List<String> {
            val recordIds = mutableListOf<String>()
            for (value in values) {
                recordIds.add(KeyEncoding.keyOf(value).toString())
            }
            return recordIds
        }
    }

}
