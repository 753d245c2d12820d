/*
 * Produces values that describe the device: a random identifier kept across launches, a readable
 * name, a type label and the screen size in pixels. The identifier is cached in a static field,
 * stored in shared preferences and copied into ConfigData.
 */
package com.obledor.android.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;

import java.util.UUID;

public class DeviceIdentificationUtils {

    /**
     * Null until the first call to generateUniqueDeviceId. Because the field is public, a value
     * assigned from outside is returned as it is.
     */
    public static String uniqueDeviceId;

    public static String generateUniqueDeviceId() {
        if (uniqueDeviceId == null) {
            SharedPreferences sharedPrefs =
                    CoreApplicationClass.getInstance().getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
            // The same name serves as both the preferences file and the key. The value survives
            // restarts but not a clear of app data or a reinstall, after which a new UUID is made.
            uniqueDeviceId = sharedPrefs.getString("PREF_UNIQUE_ID", null);
            if (uniqueDeviceId == null) {
                uniqueDeviceId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("PREF_UNIQUE_ID", uniqueDeviceId);
                // apply writes in the background, so the id is usable at once, before it reaches
                // disk.
                editor.apply();
            }
        }
        // This runs on every call, not only the first, so ConfigData stays in step with the cached
        // id.
        ConfigData.setDeviceId(uniqueDeviceId);
        return uniqueDeviceId;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The case-sensitive prefix test avoids repeating the manufacturer when the model already
        // starts with it, and otherwise the two parts are joined with one space.
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        } else {
            return StringUtils.capitalize(manufacturer) + " " + model;
        }
    }

    public static String getDeviceType() {
        // The checks run in order, so the Huawei flag wins over the phone and tablet labels.
        if(ConfigData.isHuaweiPhoneDeviceType()) {
            return "HUAWEIPHONE";
        } else if(CoreApplicationClass.isDeviceTypePhone()) {
            return "ANDROIDPHONE";
        } else{
            return "ANDROIDTABLET";
        }
    }

    public static String getDeviceResolution() {

        WindowManager windowManager = (WindowManager) CoreApplicationClass.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        int widthPixels;
        int heightPixels;
        // From API 30 the size is the bounds of the current window, and before that it is the real
        // full display size, which can differ in multi-window mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = windowManager.getCurrentWindowMetrics().getBounds().width();
            heightPixels = windowManager.getCurrentWindowMetrics().getBounds().height();
        }
        else {
            Display mDisplay = windowManager.getDefaultDisplay();
            Point size = new Point();
            mDisplay.getRealSize(size);
            widthPixels = size.x;
            heightPixels = size.y;
        }

        // Gives text such as "1080x2400", with the width first.
        return String.format(LocaleUtils.getCurrentLocale().getLocale(), "%dx%d", widthPixels, heightPixels);
    }
}
