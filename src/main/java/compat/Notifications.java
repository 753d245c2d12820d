/*
 * A small fluent layer over NotificationCompat. A caller fills a TextStyle with the long text,
 * makes a Builder for a context and channel id, and chains setters. Each setter forwards to the
 * wrapped NotificationCompat.Builder and returns the same Builder, and build ends the chain.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Builds notifications through NotificationCompat: a builder on a channel and a long-text style.
 */
public class Notifications {

    public static class TextStyle {
        /**
         * Package-visible so that Builder.setStyle can pass this wrapped style on to
         * NotificationCompat.
         */
        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        public TextStyle setText(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }

    public static class Builder {
        private final NotificationCompat.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new NotificationCompat.Builder(context, channelId);
        }

        public Builder setTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setStyle(TextStyle style) {
            // Passes the TextStyle's own NotificationCompat style object, not a copy of its text.
            builder.setStyle(style.style);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Notification build() {
            // Produces the platform Notification from everything set on the wrapped builder up to
            // this call.
            return builder.build();
        }
    }
}
