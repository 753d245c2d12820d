/*
 * Reads device and app details on demand from the held context, the platform Build fields, the
 * default locale and time zone, and the telephony service. Nothing is cached, so each getter
 * reports the state at the moment it is called, and any getter may be called in any order.
 */
package device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device and app details that the SDK's analytics events carry.
 */
public class DeviceInfo {

    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup yields a null version rather than an exception.
            return null;
        }
    }

    public String getCarrierCountry() {
        TelephonyManager telephonyManager = telephony();
        // Both carrier getters return null when the device offers no telephony service.
        return telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null;
    }

    public String getCarrierName() {
        TelephonyManager telephonyManager = telephony();
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public int getOsApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public String getOsBuild() {
        return Build.DISPLAY;
    }

    public String getOsName() {
        return "Android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Minutes east of UTC, now.
     */
    public int getTimezoneOffset() {
        // getOffset includes daylight saving at the current instant, so the result can change
        // across a switch; at UTC+2 it returns 7,200,000 ms, which divides to 120.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    public String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width then height in pixels from the current display metrics, e.g. "1080x2400".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
