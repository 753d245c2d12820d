/*
 * Converts a list of notification data entries, plus a string argument, into UserNotification
 * objects.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.usernotifications.UserNotification;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UserNotificationMapper {
    @NotNull
    List<UserNotification> map(@NotNull List<NotificationData.Entry> list, @NotNull String str);
}
