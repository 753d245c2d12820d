/*
 * Answers connectivity questions from ConnectivityManager's active network and TelephonyManager's
 * operator name. isWifiConnected and isMobileConnected share isConnected, which reports true only
 * when the active network is connected and of the requested transport type. NetworkType pairs each
 * kind of network with the label that getValue returns.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on, for the SDK's analytics.
 */
public class NetworkUtils {

    public enum NetworkType {
        UNKNOWN("Unknown"),
        WIFI("WiFi"),
        MOBILE("Mobile");

        private final String value;

        NetworkType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static String getMobileNetworkName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty name instead of null when the telephony service is absent.
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
    }

    /**
     * A null context, a missing manager or no active network each yield false; with both Wi-Fi and
     * mobile up, only the active network's type counts, so just one of the two checks returns
     * true.
     */
    private static boolean isConnected(Context context, int type) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == type;
    }
}
