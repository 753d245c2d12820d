package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppLog;

/**
 * The analytics receiver that MobileService registers while it runs. The app reports to no
 * analytics service, so it only logs what arrives.
 */
public class AnalyticsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only logs the action; a missing action is logged as "received null".
        AppLog.debug(AnalyticsReceiver.class.getSimpleName(), "received " + intent.getAction());
    }
}
