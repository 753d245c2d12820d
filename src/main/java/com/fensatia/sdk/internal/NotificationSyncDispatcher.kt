/*
 * Relays notification sync events from a NotificationSyncCallback to a
 * UserNotificationSyncListener, tagging each one with the configured service. Received entries are
 * mapped to UserNotification objects on the calling thread using the service id. Only the listener
 * call is posted to the TaskRunner, so the listener runs wherever that runner executes its tasks.
 * The start, failure, update and completion events each become one posted task.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.usernotifications.UserNotification
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener

internal class NotificationSyncDispatcher(private val listener: UserNotificationSyncListener,
                                          private val service: Service,
                                          private val merger: NotificationMapper,
                                          private val taskRunner: TaskRunner) : NotificationSyncCallback {

    override fun onSyncUpdate(update: NotificationSyncUpdate) {
        val added = merger.map(update.notifications(), serviceId())
        // Removed entries become a list of string identifiers, which onUpdate receives alongside
        // the mapped additions.
        val removed = RemovedNotifications.from(update.removed())
        taskRunner.post { deliverUpdate(this@NotificationSyncDispatcher, added, removed) }
    }

    override fun onSyncStarted() {
        taskRunner.post { deliverStart(this@NotificationSyncDispatcher) }
    }

    override fun onSyncFailed(error: Error) {
        taskRunner.post { deliverError(this@NotificationSyncDispatcher, error) }
    }

    /**
     * Completion maps the full entry list and delivers it through onComplete rather than onUpdate.
     */
    override fun onSyncCompleted(list: List<NotificationBatch.Entry>) {
        val added = merger.map(list, serviceId())
        taskRunner.post { deliverSync(this@NotificationSyncDispatcher, added) }
    }

    private fun serviceId(): String {
        return service.serviceId
    }

    /**
     * These helpers take the dispatcher as an explicit argument and read its listener and service
     * when the posted task runs.
     */
    companion object {

        private fun deliverStart(this_deliverStart: NotificationSyncDispatcher) {
            this_deliverStart.listener.onStart(this_deliverStart.service)
        }

        private fun deliverSync(
                this_deliverSync: NotificationSyncDispatcher,
                msg_added: List<UserNotification>) {
            this_deliverSync.listener.onComplete(this_deliverSync.service, msg_added)
        }

        private fun deliverUpdate(
                this_deliverUpdate: NotificationSyncDispatcher,
                added: List<UserNotification>,
                removed: List<String>) {
            this_deliverUpdate.listener.onUpdate(this_deliverUpdate.service, added, removed)
        }

        private fun deliverError(
                this_deliverError: NotificationSyncDispatcher,
                error: Error) {
            this_deliverError.listener.onError(this_deliverError.service, error)
        }
    }
}
