package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

import za.co.melvono.africanbank.R;

/**
 * Shows a message as one of the app's notifications, on its default channel; a tap on it opens
 * the app at its launcher.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "default";

    /**
     * Each notification gets its own id, so a new message does not replace the one before it.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static void show(Context context, String title, String message, boolean autoCancel) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does nothing.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(autoCancel);
        // This is null for a package with no launcher activity; the notification is then shown
        // without a tap action.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            // Request code 0 and the same intent give every notification one shared PendingIntent,
            // as they all open the same screen. FLAG_IMMUTABLE is required for PendingIntents from
            // Android 12 on.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }
        // Ids run 1, 2, 3 and so on. The atomic counter keeps them distinct when messages are
        // shown from several threads.
        notificationManager.notify(nextId.getAndIncrement(), builder.build());
    }
}
