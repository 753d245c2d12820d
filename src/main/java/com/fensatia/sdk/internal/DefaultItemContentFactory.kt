/*
 * Picks the ItemContent wrapper for a stored item by its type. Call-to-action and
 * user-notification items get their own content, and every other type gets UnsupportedItemContent.
 */
package com.fensatia.sdk.internal

class DefaultItemContentFactory : ItemContentFactory {
    override fun create(recordType: StoredItemProto.ItemType, recordBytes: StoredItemProto.Item): ItemContent {
        return when (recordType) {
            StoredItemProto.ItemType.CALL_TO_ACTION -> CallToActionContent(recordBytes)
            StoredItemProto.ItemType.USER_NOTIFICATION -> UserNotificationContent(recordBytes)
            else -> UnsupportedItemContent()
        }
    }
}
