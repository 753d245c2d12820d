/*
 * Reports the stages of a notification sync for a Service: its start, updates with notifications
 * and changed message ids, completion with a list, or an error.
 */
package com.fensatia.sdk.usernotifications;

import com.fensatia.sdk.Service;

import java.util.List;

public interface UserNotificationSyncListener {

    void onStart(Service service);

    void onUpdate(Service service, List<UserNotification> userNotifications, List<String> updatedSmartMessageIds);

    void onComplete(Service service, List<UserNotification> userNotifications);

    void onError(Service service, com.fensatia.sdk.Error error);

}
