package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.AppLog;

/**
 * The receiver that MobileService registers for its own broadcasts while it runs. Nothing in the
 * app sends it more than the action, so it only logs what arrives.
 */
public class ServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action is logged and any extras are ignored. A null action logs as "received
        // null".
        AppLog.debug(ServiceReceiver.class.getSimpleName(), "received " + intent.getAction());
    }
}
