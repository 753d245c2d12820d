/*
 * Builds user notifications from internal notification records, newest first. Each record's
 * payload is parsed for title, text, parameters and expiry, and its service id is formatted. Its
 * status is resolved through the injected resolver using the shared reference.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.usernotifications.UserNotification

internal class NotificationMapper(
    private val client: MessageStatusResolver
) : UserNotificationFactory {

    override fun create(list: List<InternalProtos.Notification>, reference: String): List<UserNotification> {
        // Sorting happens before mapping, so output order depends on timestamps alone; for
        // timestamps 5 and 9, the record at 9 comes first.
        return list.sortedWith(Descending()).map {
            toUserNotification(it, reference, client)
        }
    }

    class Descending : Comparator<InternalProtos.Notification> {
        override fun compare(first: InternalProtos.Notification, second: InternalProtos.Notification): Int {
            // The arguments are swapped to reverse the natural order.
            return compareValues(second.getTimestamp(), first.getTimestamp())
        }
    }

    private companion object {
        private fun toUserNotification(
            notification: InternalProtos.Notification,
            reference: String,
            client: MessageStatusResolver
        ): UserNotification {
            val timestamp = notification.getTimestamp()
            val content = NotificationProtos.Content.parse(notification.getPayload())
            val serviceId = IdFormatter.format(notification.getServiceId())
            // There is one resolver call per notification, and every call uses the same reference.
            val status = client.resolve(MessageCategory.USER_NOTIFICATION, serviceId, reference)
            val parameters = NameValueMapper.toNameValues(content.getParameters())
            val title = content.getTitle()
            val text = content.getText()
            val expiryTime = content.getExpiryTime()
            return DefaultUserNotification(
                serviceId,
                reference,
                title,
                text,
                parameters,
                timestamp,
                expiryTime,
                status
            )
        }
    }
}
