/*
 * Schedules one-off local notifications through AlarmManager and posts them when the alarm fires.
 * scheduleNotification takes the title, message, icon and trigger time packed into a Bundle, adds
 * a random id, and registers a broadcast back to this receiver. onReceive rebuilds a
 * NotificationData from the delivered extras and shows the notification under that same id.
 * NotificationData defines the Bundle keys that both sides read and write, so those keys must stay
 * the same on both sides.
 */
package com.obledor.android.core.utils.localNotification;

import compat.Notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.CoreApplicationClass;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class LocalNotificationUtils extends BroadcastReceiver {
    public static void scheduleNotification(@NonNull final NotificationData notificationData) {
        SecureRandom random = new SecureRandom();
        Intent notificationIntent;
        PendingIntent pendingIntent;
        AlarmManager alarmManager;
        // The random id has two uses. As the PendingIntent request code it keeps pending alarms
        // with otherwise equal intents apart, because extras do not count when intents are
        // matched. It is also the notification id read back in onReceive.
        int notificationId = random.nextInt();
        if (notificationData.extras != null) {
            notificationData.extras.putInt("notificationId", notificationId);
        }
        notificationIntent = new Intent(CoreApplicationClass.getInstance().getContext(), LocalNotificationUtils.class);
        notificationIntent.putExtras(notificationData.extras);
        pendingIntent = PendingIntent.getBroadcast(CoreApplicationClass.getInstance().getContext(),
                notificationId,
                notificationIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager = (AlarmManager) CoreApplicationClass.getInstance().getContext().getSystemService(Context.ALARM_SERVICE);
        // The trigger time is wall-clock epoch milliseconds from toMillis, and RTC_WAKEUP wakes
        // the device to deliver it; the -1 fallback lies in the past, so such an alarm fires at
        // once.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                (notificationData.extras != null) ? notificationData.extras.getLong(
                        "notificationDateSeconds", -1) : -1,
                pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationData data = new NotificationData(intent.getExtras());

        Intent intenteNew = new Intent();
        // Tapping the notification launches this intent in a fresh task, clearing any existing
        // one; the auto-cancel set below removes the notification on tap.
        intenteNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(CoreApplicationClass.getInstance().getContext(), 0, intenteNew, PendingIntent.FLAG_IMMUTABLE);

        // notification manager
        NotificationManager notificationManager = (NotificationManager) CoreApplicationClass.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every delivery; creating one that already exists with the same
        // values does nothing, so repeats are harmless.
        NotificationChannel nchannel = new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_DEFAULT);
        Objects.requireNonNull(notificationManager).createNotificationChannel(nchannel);
        Notifications.TextStyle style = new Notifications.TextStyle().setText(data.getMessage());
        Notifications.Builder builder = new Notifications.Builder(CoreApplicationClass.getInstance().getContext(), "default")
                .setTitle(data.getTitle())
                .setStyle(style)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Icon, ticker and time are set only when the extras carry an icon id; -1 is what
        // getIconId returns for a missing key.
        if (data.getIconId() != -1) {
            builder.setSmallIcon(data.getIconId())
                    .setTicker(data.getTitle())
                    .setWhen(0L);
        }

        Notification notification = builder.build();
        // Uses the id stored at scheduling, so each scheduled notification is posted on its own; a
        // missing id falls back to -1, and posts that share an id replace one another.
        notificationManager.notify(((intent.getExtras() != null) ?
                intent.getExtras().getInt("notificationId", -1) : -1), notification);
    }

    public static class NotificationData {
        public final Bundle extras;

        public NotificationData(@DrawableRes int smallIconResId,
                                @NonNull final String title,
                                @NonNull final String message,
                                @NonNull final Date date) {
            this.extras = new Bundle();
            this.extras.putInt("notificationSmallIconId", smallIconResId);
            this.extras.putString("notificationTitle", title);
            this.extras.putString("notificationMessage", message);
            // Holds epoch milliseconds, the unit AlarmManager.set expects, whatever the key name
            // says.
            this.extras.putLong("notificationDateSeconds", toMillis(date));
        }

        /**
         * Wraps the delivered extras as they are; a null bundle makes every getter return its
         * default.
         */
        public NotificationData(@Nullable final Bundle extras) {
            this.extras = extras;
        }

        public int getIconId() {
            return (extras != null) ? extras.getInt("notificationSmallIconId", -1) : -1;
        }

        public String getMessage() {
            return (extras != null) ? extras.getString("notificationMessage") : null;
        }

        public String getTitle() {
            return (extras != null) ? extras.getString("notificationTitle") : null;
        }

        /**
         * Gives the same value as date.getTime(): the Calendar takes the instant and returns it
         * unchanged in epoch milliseconds.
         */
        public static long toMillis(@NonNull final Date date) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.getTimeInMillis();
        }
    }
}
