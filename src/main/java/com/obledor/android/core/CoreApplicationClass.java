package com.obledor.android.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.exception.ExceptionHandler;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;

import net.sqlcipher.database.SQLiteDatabase;

import androidx.multidex.MultiDex;

import tracing.TracerW;

import biometric.BiometricHardwareChecker;

/**
 * Declares the reference to the global application context and the top activity.
 * Is responsible of making reference to the top activity (global instance) and to get the context
 * of the application so that it can be accessed in other modules.
 */
public abstract class CoreApplicationClass extends Application {

    static {
        // Must load before any of the native methods below is called, or they fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("keysCore");
    }
    public native String getCoreAppText();
    public native String getCoreEncryptKeyText();
    public native String getOauthClientKey();

    public static final int DEVICE_PHONE = 1;
    public static final int DEVICE_SW_600 = 600;
    public static final int DEVICE_SW_720 = 720;
    private static final String TAG = CoreApplicationClass.class.getSimpleName();
    private static CoreApplicationClass instance;
    private static int deviceType;
    private Context context;

    static public boolean isDeviceTypePhone() {
        return getDeviceType() == DEVICE_PHONE;
    }

    static public boolean isDeviceTypeTabletSW600() {
        return getDeviceType() == DEVICE_SW_600;
    }

    static public boolean isDeviceTypeTabletSW720() {
        return getDeviceType() == DEVICE_SW_720;
    }

    public static int getDeviceType() {
        return deviceType;
    }

    public static void setDeviceType(int dType) {
        deviceType = dType;
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(SessionInformation.getSingleton().getLanguageRegionDefinition().getLocale()) == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached, because the install needs this application's
        // context.
        MultiDex.install(this);
        context = base;
    }

    @Override
    public void onCreate() {
        TracerW.init(this);
        // Set before super.onCreate and the setup below so getInstance is not null for code that
        // runs from here on.
        instance = this;
        super.onCreate();

        // Subclass hook runs before the secret fallback below, so a subclass can set the OAuth
        // secret first.
        getKeys();

        // The 720 flag is checked first, so a device reporting both flags is treated as
        // DEVICE_SW_720.
        setDeviceType(getResources().getBoolean(AppResources.bool.isSw720) ? DEVICE_SW_720
                : getResources().getBoolean(AppResources.bool.isSw600) ? DEVICE_SW_600 : DEVICE_PHONE);

        BiometricHardwareChecker.init(this);

        // SQLCipher native libraries must be loaded before any encrypted database is opened.
        SQLiteDatabase.loadLibs(getBaseContext());

        // Keeps a secret already stored and only falls back to the native key when none is set.
        if (ConfigData.getOAuthClientSecret() == null) {
            ConfigData.setOAuthClientSecret(getOauthClientKey());
        }

        // Wraps the previous handler so crashes are logged and then still passed on to it.
        Thread.setDefaultUncaughtExceptionHandler(
                new ExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    /**
     * Hook for subclasses to load their keys; does nothing by default.
     */
    public void getKeys() {
    }

    /**
     * returns an instance of the application in order to allow other classes to access the running instance of the application.
     *
     */
    public static CoreApplicationClass getInstance() {
        return instance;
    }

    /**
     * returns the context of the subclass or main context of the entire application
     *
     */
    public Context getContext() {

        // Prefers the top activity; without one, falls back to the base context, then to the
        // application context.
        if (getTopActivity() == null) {
            return context == null ? getApplicationContext() : context;
        }

        return getTopActivity();
    }

    /**
     * returns the activity currently on top
     *
     */
    public abstract Activity getTopActivity();

    /**
     * returns the signature key; none by default
     *
     */
    public String getSignatureKey() {
        return null;
    }

    /**
     * returns the name of the app
     *
     */
    public String getAppName() {
        ApplicationInfo ai = getContext().getApplicationInfo();
        final int stringId = ai.labelRes;
        // With no label resource, the non-localized label is used; this is null when no label is
        // set at all, and toString would then throw.
        return stringId == 0 ? ai.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public String getAppEncryptKeyText() {
        // A subclass key wins only when it is non-null and non-empty; otherwise the native core
        // key is used.
        return getEncryptTextKey() != null && !getEncryptTextKey().isEmpty() ? getEncryptTextKey() : getCoreEncryptKeyText();
    }

    public String getAppText() {
        // Same rule as the encrypt key: a non-empty subclass key overrides the native text.
        return getObledorTextKey() != null && !getObledorTextKey().isEmpty() ? getObledorTextKey() : getCoreAppText();
    }

    public String getObledorTextKey() {
        return null;
    }

    public String getEncryptTextKey() {
        return null;
    }
}
