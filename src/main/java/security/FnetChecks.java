/*
 * Logging helpers for the Fnet flow record an event through the hosting BaseActivity when an alias
 * or a returned payload is missing. A separate helper reads the device's current Wi-Fi IPv4
 * address as text.
 */
package security;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import za.co.melvono.africanbank.BaseActivity;

public class FnetChecks {

    public static void logNullAlias(String alias, String ssid, Activity activity) {
        // Null and empty aliases are treated alike. The activity must be a non-null BaseActivity
        // for the cast and the logEvent call to succeed.
        if (alias == null || alias.isEmpty()) {
            ((BaseActivity) activity).logEvent("Fnet", "Call fnet with null alias", ssid);
        }
    }

    public static void logNullPayload(String jsonResult, String ssid, Activity activity) {
        if (jsonResult == null || jsonResult.isEmpty()) {
            // Unlike the alias helper, this one silently skips logging when no activity is
            // supplied.
            if (activity != null) {
                ((BaseActivity) activity).logEvent("Fnet", "SDK fnet returned null payload", ssid);
            }
        }
    }

    public static String getIpAddress2(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipv4 = wifiInfo.getIpAddress();

        // Converts the packed int from WifiInfo into dotted-quad text.
        return Formatter.formatIpAddress(ipv4);
    }
}
