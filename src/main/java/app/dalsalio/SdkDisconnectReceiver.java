/*
 * Disconnects the Dalsalio SDK once the app has had no started activity for two minutes. An
 * ActivityTracker registered in the constructor counts started activities. Each start cancels the
 * pending alarm, and the stop that brings the count to zero arms a wakeup alarm. The alarm's
 * broadcast reaches onReceive, which calls disconnect on the SDK held by the application's
 * manager.
 */
package app.dalsalio;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;

import com.fensatia.sdk.DalsalioSDK;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import za.co.melvono.africanbank.MobileApplicationClass;

public class SdkDisconnectReceiver extends BroadcastReceiver {

    /**
     * Two minutes, i.e. 120000 ms.
     */
    public static final long timeoutMillis = TimeUnit.MINUTES.toMillis(2);
    public static final Intent disconnectIntent = new Intent("za.co.melvono.africanbank.DISCONNECT_SDK");
    public static final IntentFilter disconnectFilter = new IntentFilter("za.co.melvono.africanbank.DISCONNECT_SDK");

    public final PendingIntent pendingIntent;
    public final AlarmManager alarmManager;

    public SdkDisconnectReceiver(Application application) {
        // Request code 0 with the same intent yields an equal PendingIntent each time, so
        // cancelAlarm removes an alarm armed earlier with it.
        pendingIntent = PendingIntent.getBroadcast(application, 0, disconnectIntent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager = (AlarmManager)application.getSystemService(Context.ALARM_SERVICE);

        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public void cancelAlarm() {
        alarmManager.cancel(pendingIntent);
    }

    public void scheduleAlarm() {
        // Setting an alarm with an equal PendingIntent replaces the earlier one, so repeated stops
        // restart the window instead of stacking; elapsed realtime keeps counting during sleep,
        // and the WAKEUP type wakes the device when it fires.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + timeoutMillis, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Assumes the application context is MobileApplicationClass; a null SDK is skipped.
        DalsalioSDK sdk = ((MobileApplicationClass)context.getApplicationContext()).getSdkManager().getSdk();
        if (sdk != null) {
            sdk.disconnect();
        }
    }

    public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        public AtomicInteger startedCount = new AtomicInteger(0);

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Do nothing.
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount.incrementAndGet();
            cancelAlarm();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Do nothing.
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Do nothing.
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Example: A starts (count 1), then B starts (2) before A stops (1), so no alarm;
            // leaving B brings the count to 0 and arms a disconnect 120000 ms later unless another
            // activity starts first.
            if (startedCount.decrementAndGet() == 0)
                scheduleAlarm();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // Do nothing.
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Do nothing.
        }
    }
}
