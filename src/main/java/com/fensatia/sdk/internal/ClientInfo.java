/*
 * Collects identifying details about the host app and the device once, in the constructor, and
 * serves them through plain getters for ClientDetails. App fields come from the PackageManager
 * entry for the context's own package, device fields come from Build and the default Locale, and
 * the platform, library, endpoint and product values are fixed strings. Nothing is refreshed after
 * construction, so a later locale change is not seen. isDeviceCapable is the only member that
 * computes anything on each call.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

public final class ClientInfo implements ClientDetails {
    private final DeviceChecker deviceChecker;
    private java.lang.String host;
    private java.lang.String libraryVersion;
    private java.lang.String locale;
    private java.lang.String manufacturer;
    private java.lang.String model;
    private java.lang.String packageName;
    private java.lang.String path;
    private java.lang.String platform;
    private java.lang.String product;
    private java.lang.String sdkVersion;
    private java.lang.String versionCode;
    private java.lang.String versionName;
    private java.lang.String appLabel;

    public ClientInfo(Context context, DeviceChecker deviceChecker) {
        java.lang.String str;
        this.deviceChecker = deviceChecker;
        java.lang.String packageName2 = context.getPackageName();
        // If the package lookup fails, packageName, versionName, versionCode and appLabel all stay
        // null, while the device fields below are still filled.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName2, 0);
            this.packageName = packageInfo.packageName;
            this.versionName = packageInfo.versionName;
            // versionCode is stored as decimal text, so 42 becomes "42".
            this.versionCode = java.lang.String.valueOf(packageInfo.versionCode);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // appLabel is left null when the package has no ApplicationInfo.
            if (applicationInfo != null) {
                this.appLabel = packageManager.getApplicationLabel(applicationInfo).toString();
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.locale = Locale.getDefault().toString();
        // platform is "bb10" when PlatformDetector reports BlackBerry, otherwise "android".
        if (PlatformDetector.isBlackBerry()) {
            str = "bb10";
        } else {
            str = "android";
        }
        this.platform = str;
        // The OS version is the numeric API level as text, such as "28", not the release name.
        this.sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
        this.libraryVersion = "3.8.7";
        this.host = "ita.vendor.example:443";
        this.path = "ecert.vendor.example/ecert17/index.php";
        this.product = "sdk";
    }

    @Override
    public final java.lang.String getHost() {
        return this.host;
    }

    @Override
    public final java.lang.String getPath() {
        return this.path;
    }

    @Override
    public final java.lang.String getModel() {
        return this.model;
    }

    @Override
    public final java.lang.String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final java.lang.String getLocale() {
        return this.locale;
    }

    @Override
    public final java.lang.String getVersionCode() {
        return this.versionCode;
    }

    @Override
    public final java.lang.String getOsVersion() {
        return this.sdkVersion;
    }

    @Override
    public final java.lang.String getLibraryVersion() {
        return this.libraryVersion;
    }

    @Override
    public final java.lang.String getAppLabel() {
        return this.appLabel;
    }

    @Override
    public final java.lang.String getVersionName() {
        return this.versionName;
    }

    @Override
    public final java.lang.String getPackageName() {
        return this.packageName;
    }

    /**
     * The declared reflection exceptions are never thrown by this body; it only returns the fixed
     * product value.
     */
    @Override
    public final java.lang.String getProduct() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return this.product;
    }

    @Override
    public final java.lang.String getPlatform() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return this.platform;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isDeviceCapable() {
        // Both the injected DeviceChecker and the static DeviceCapabilities check must pass. The
        // DeviceChecker is asked first, and a false result skips the second check.
        return (this.deviceChecker.isCapable() && DeviceCapabilities.isSupported()) ? true : false;
    }
}
