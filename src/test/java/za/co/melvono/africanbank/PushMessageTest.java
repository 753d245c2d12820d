/*
 * Builds the intent Firebase delivers for an incoming message and hands it to the app's messaging
 * service, created under Robolectric. It then reads the posted notification back through the
 * shadow notification manager and checks its count, title, text and the activity a tap on it
 * opens.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import za.co.melvono.africanbank.Public.SplashScreenActivity;
import za.co.melvono.africanbank.customnetwork.PushNotification.MyFirebaseMessagingService;

/**
 * A push message, as Firebase delivers it to the app's messaging service, shows the app's
 * notification with the message's text; a tap on it opens the app at its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void pushMessageShowsTheAppsNotification() {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // The extras travel as the message's data, and the text under "message" is what the
        // notification must show.
        push.putExtra("message", "Your payment of R150.00 to Thandi was received.");
        push.putExtra("tickerText", "Payment received");

        // The service is created with the push intent, and handleIntent is then called directly
        // rather than through a started service.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, push).create().get();
        service.handleIntent(push);

        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // Exactly one notification is expected, so a second one posted for this message fails
        // here.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("FCM notification", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your payment of R150.00 to Thandi was received.", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The content intent is a PendingIntent, and its shadow keeps the Intent it wraps, whose
        // component names the activity a tap launches.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
