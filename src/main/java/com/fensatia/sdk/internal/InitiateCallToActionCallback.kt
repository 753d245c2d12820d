/*
 * Exposes user notifications for one service. The sync state is translated from the message
 * handler's status, and the list comes from the repository filtered by type and the service id,
 * then mapped. Marking read or unread always ends in setStatus, which sends the new status to the
 * status updater. The read path first packs the callback and notification into an array for the
 * companion dispatcher, which unpacks them and calls setStatus.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus
import com.fensatia.sdk.usernotifications.UserNotification
import com.fensatia.sdk.usernotifications.UserNotificationService
import com.fensatia.sdk.usernotifications.UserNotificationSyncState
import java.lang.reflect.InvocationTargetException

class InitiateCallToActionCallback(
    private val syncSource: MessageHandler,
    private val notificationRepository: MessageRepository,
    private val service: com.fensatia.sdk.Service,
    private val statusSetter: MessageStatusUpdater,
    private val filter: UserNotificationMapper
) :
    UserNotificationService {
    override fun getSyncState(): UserNotificationSyncState {
        val syncStatus: SyncStatus = syncSource.getSyncStatus()
        counterB = (counterA + 115) % 128
        // The when covers the three SyncStatus values one to one with no else, so adding a status
        // requires adding a branch here.
        return when (syncStatus) {
            SyncStatus.SYNCING -> UserNotificationSyncState.SYNCING.also { counterB = (counterA + 73) % 128 }
            SyncStatus.SYNCED -> UserNotificationSyncState.SYNCED
            SyncStatus.ERROR -> UserNotificationSyncState.ERROR
        }
    }

    override fun getUserNotifications(): List<UserNotification> {
        counterA = (counterB + 69) % 128
        val serviceId: String = service.getServiceId()
        // Records are fetched for the USER_NOTIFICATION type and the service's own id, and the
        // same id is handed to the mapper.
        val records: List<InboxMessage.Record> = notificationRepository.getMessages(
            InboxMessage.Type.USER_NOTIFICATION,
            serviceId
        )
        // toMutableList returns a fresh list, so callers can change it without touching the
        // mapper's result.
        return filter.map(records, serviceId).also { counterB = (counterA + 41) % 128 }
            .toMutableList()
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun markAllAsRead(notifications: List<UserNotification>) {
        counterB = (counterA + 31) % 128
        // Notifications are marked one at a time in list order, and an empty list changes nothing.
        for (userNotification in notifications) {
            counterA = (counterB + 15) % 128
            // marks the notification as read through the static dispatcher
            val args = arrayOf<Any?>(this, userNotification)
            val parameterTypes = arrayOf<Class<*>>(Any::class.java)
            // The identity hash is fetched by reflection, so failures surface as the declared
            // reflection exceptions rather than as status errors.
            dispatchMarkAsRead(
                args, 138070509, -138070509,
                System::class.java.getMethod("identityHashCode", *parameterTypes).invoke(null, this) as Int
            )
        }
    }

    override fun markAllAsUnread(notifications: List<UserNotification>) {
        counterA = (counterB + 57) % 128
        // Each notification goes through markAsUnread in turn, so it behaves like calling that
        // method once per element.
        for (userNotification in notifications) {
            markAsUnread(userNotification)
            counterA = (counterB + 7) % 128
        }
        counterB = (counterA + 11) % 128
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun markAsRead(notification: UserNotification) {
        // marks the notification as read through the static dispatcher
        val args = arrayOf<Any?>(this, notification)
        val parameterTypes = arrayOf<Class<*>>(Any::class.java)
        dispatchMarkAsRead(
            args, 138070509, -138070509,
            System::class.java.getMethod("identityHashCode", *parameterTypes).invoke(null, this) as Int
        )
    }

    override fun markAsUnread(notification: UserNotification) {
        counterA = (counterB + 23) % 128
        val status = SmartMessageStatus.UNREAD
        setStatus(status, notification)
    }

    /**
     * Used by both the read and unread paths, with the category fixed to USER_NOTIFICATION.
     */
    private fun setStatus(status: SmartMessageStatus, notification: UserNotification) {
        counterA = (counterB + 83) % 128
        val id: String = notification.getId()
        val kind = MessageCategory.USER_NOTIFICATION
        // The service id comes from the notification itself, not from the service field used in
        // getUserNotifications.
        val serviceId: String = notification.getServiceId()
        statusSetter.updateStatus(status, kind, id, serviceId)
        counterB = (counterA + 65) % 128
    }

    companion object {
        private var counterA = 1
        private var counterB = 0

        @JvmStatic
        fun dispatchMarkAsRead(args: Array<Any?>, key: Int, negatedKey: Int, hash: Int): Any? {
            // Only args is used; the result is whatever markAsReadFrom returns, which is always
            // null.
            return markAsReadFrom(args)
        }

        // args holds the callback and the notification to mark as read
        private fun markAsReadFrom(args: Array<Any?>): Any? {
            // Index 0 must hold the callback and index 1 the notification; any other layout fails
            // with a cast or index exception.
            val callback = args[0] as InitiateCallToActionCallback
            val notification = args[1] as UserNotification
            counterB = (counterA + 97) % 128
            callback.setStatus(SmartMessageStatus.READ, notification)
            counterA = (counterB + 19) % 128
            return null
        }
    }
}
