/*
 * Gathers device, OS and app details into string maps, each call building a new LinkedHashMap so
 * keys come back in the order they were put. Without a context, the keys that need one are left
 * out rather than set to null.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the device's details from the platform. Without a context only what Build holds is read.
 */
public final class DeviceProbe {

    private DeviceProbe() {
    }

    public static Map<String, String> readHardwareInfo(Context context) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("device", Build.DEVICE);
        if (context != null) {
            // ANDROID_ID is read through the content resolver, which is why device_id needs the
            // context.
            info.put("device_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
        return info;
    }

    /**
     * context is not read; the values come only from Build.VERSION.
     */
    public static Map<String, String> readSoftwareInfo(Context context) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        return info;
    }

    public static Map<String, String> readAppInfo(Context context) {
        Map<String, String> info = new LinkedHashMap<>();
        if (context != null) {
            info.put("package", context.getPackageName());
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info.put("app_version", packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                SdkLog.log(android.util.Log.WARN, "App details unavailable");
            }
        }
        return info;
    }
}
