/*
 * Fans out each notification-sync event (start, update, complete, error) to every registered
 * UserNotificationSyncListener, in the order listeners() returns them. The arguments are passed
 * through unchanged.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.usernotifications.UserNotification
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener

class UserNotificationSyncDispatcher internal constructor() : ListenerRegistry<UserNotificationSyncListener>(), UserNotificationSyncListener {

    /**
     * This only logs at level 5 and does not stop the event; each caller still runs its loop,
     * which does nothing on an empty registry.
     */
    private fun warnIfNoListeners() {
        if (this.listeners().isEmpty()) {
            SdkLog.log(5, "UserNotificationSyncListener not set")
        }
    }


    override fun onStart(service: Service) {
        warnIfNoListeners()
        // Listeners are called synchronously on the caller's thread; if one throws, the exception
        // propagates and later listeners miss this event.
        for (listener in this.listeners()) {
            listener.onStart(service)
        }
    }

    override fun onUpdate(service: Service, toAdd: List<UserNotification>, toDelete: List<String>) {
        warnIfNoListeners()
        for (listener in this.listeners()) {
            listener.onUpdate(service, toAdd, toDelete)
        }
    }

    override fun onComplete(service: Service, toUpdate: List<UserNotification>) {
        warnIfNoListeners()
        for (listener in this.listeners()) {
            listener.onComplete(service, toUpdate)
        }
    }

    override fun onError(service: Service, error: Error) {
        warnIfNoListeners()
        for (listener in this.listeners()) {
            listener.onError(service, error)
        }
    }


}
