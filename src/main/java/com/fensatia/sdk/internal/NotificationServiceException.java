/*
 * An IOException with a message and a public UserNotificationService field, null until a caller
 * sets it.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class NotificationServiceException extends IOException {

    public UserNotificationService userNotificationService = null;

    public NotificationServiceException(java.lang.String message) {
        super(message);
    }
}
