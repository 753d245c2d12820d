/*
 * Gives a service's sync state and its notification list, and changes read status for one
 * notification or a list of them.
 */
package com.fensatia.sdk.usernotifications;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface UserNotificationService {

    UserNotificationSyncState getSyncState();

    List<UserNotification> getUserNotifications();

    /**
     * Both mark-as-read methods declare reflection exceptions that callers must handle, while the
     * mark-as-unread methods declare none.
     */
    void markAsRead(UserNotification userNotification) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void markAsUnread(UserNotification userNotification);

    void markAllAsRead(List<UserNotification> userNotifications) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void markAllAsUnread(List<UserNotification> userNotifications);

}
