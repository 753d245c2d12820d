/*
 * Turns each incoming Firebase data message into a local notification. onMessageReceived reads the
 * payload's text and hands it to showNotification, which picks a title and calls
 * NotificationHelper.
 */
package za.co.melvono.africanbank.customnetwork.PushNotification;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.util.AppLog;

import notifications.NotificationHelper;

import za.co.melvono.africanbank.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // Map.get yields null for a missing key, so message and tickerText may be null; tickerText
        // is only logged, never shown.
        String message = data.get("message");
        String tickerText = data.get("tickerText");
        AppLog.debug("++++++", "Firebase Notif message:" + message + "/ tickerText:" + tickerText);

        // The title is a fixed non-empty string, so the app-name fallback in showNotification is
        // not taken on this path.
        showNotification("FCM notification", message);
    }

    public final void showNotification(String title, String message) {
        String myTitle = "";
        // A null or empty title falls back to the app_name string resource.
        if (TextUtils.isEmpty(title)) {
            myTitle = getResources().getString(R.string.app_name);
        } else {
            myTitle = title;
        }
        NotificationHelper.show(this, myTitle, message, true);
    }
}
