/*
 * Relays start intents as broadcasts and hosts three receivers while the service lives. onCreate
 * builds the receivers. onStartCommand registers them, then passes the intent to IntentService,
 * whose worker thread calls onHandleIntent. There, an intent aimed at this service in this package
 * is re-sent as a broadcast whose action comes from BroadcastKeys. onDestroy unregisters the same
 * three instances.
 */
package za.co.melvono.africanbank.customnetwork.CoreServices;

import android.app.IntentService;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import analytics.AnalyticsReceiver;

import security.BroadcastKeys;

import service.ServiceReceiver;

public class MobileService extends IntentService {
    public static final String TAG = MobileService.class.getSimpleName();

    /**
     * Set in onCreate, registered in onStartCommand and unregistered in onDestroy, so one instance
     * serves all three steps.
     */
    public ServiceReceiver serviceReceiver;
    public AppMeasurementReceiver measurementReceiver;
    public AnalyticsReceiver analyticsReceiver;

    public MobileService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        serviceReceiver = new ServiceReceiver();
        measurementReceiver = new AppMeasurementReceiver();
        analyticsReceiver = new AnalyticsReceiver();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(serviceReceiver);
        unregisterReceiver(measurementReceiver);
        unregisterReceiver(analyticsReceiver);
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Only intents addressed to this service in this package are turned into broadcasts
        if (getPackageName().equalsIgnoreCase(intent.getPackage()) &&
                intent.getComponent().getClassName().equalsIgnoreCase("za.co.melvono.africanbank.customnetwork.CoreServices.MobileService")) {
            String action = intent.getAction();
            Intent myIntent = new Intent();
            // The string concatenation makes the action a String whatever actionFor returns.
            myIntent.setAction("" + BroadcastKeys.actionFor(action));
            sendBroadcast(myIntent);
        }
    }

    // Each receiver listens on an action and permission derived from its class name
    @Override
    public int onStartCommand(final Intent paramIntent, final int paramInt1, final int paramInt2) {
        // Class.toString() yields "class " plus the full name, e.g. "class
        // service.ServiceReceiver", and that text is the key given to actionFor and permissionFor.
        registerReceiver(serviceReceiver, new IntentFilter(BroadcastKeys.actionFor(ServiceReceiver.class.toString())), BroadcastKeys.permissionFor(ServiceReceiver.class.toString()), null);
        registerReceiver(measurementReceiver, new IntentFilter(BroadcastKeys.actionFor(AppMeasurementReceiver.class.toString())), BroadcastKeys.permissionFor(AppMeasurementReceiver.class.toString()), null);
        registerReceiver(analyticsReceiver, new IntentFilter(BroadcastKeys.actionFor(AnalyticsReceiver.class.toString())), BroadcastKeys.permissionFor(AnalyticsReceiver.class.toString()), null);
        // super queues the intent for onHandleIntent, so registration happens before that intent
        // is relayed.
        return super.onStartCommand(paramIntent, paramInt1, paramInt2);
    }
}
