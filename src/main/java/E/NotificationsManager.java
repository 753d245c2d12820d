/*
 * Asks NotificationManagerCompat whether the app may post notifications. The static from method
 * builds it from a Context, and the private constructor leaves from as the only way to create one.
 */
package E;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Tells whether the user lets the app post notifications.
 */
public class NotificationsManager {

    private final NotificationManagerCompat manager;

    private NotificationsManager(NotificationManagerCompat manager) {
        this.manager = manager;
    }

    public static NotificationsManager from(Context context) {
        return new NotificationsManager(NotificationManagerCompat.from(context));
    }

    public boolean areEnabled() {
        return manager.areNotificationsEnabled();
    }
}
