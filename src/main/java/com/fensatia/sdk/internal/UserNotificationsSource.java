/*
 * Supplies a UserNotificationList from an int value and a boolean flag.
 */
package com.fensatia.sdk.internal;

public interface UserNotificationsSource {
    UserNotificationList userNotifications(int value, boolean flag);
}
