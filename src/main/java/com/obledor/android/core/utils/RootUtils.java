package com.obledor.android.core.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class RootUtils {
    static {
        // Loaded once when the class is first initialised. If the library cannot be loaded, that
        // initialisation throws and the class is unusable.
        System.loadLibrary("keysCore");
    }

    // Action of the alert broadcast, provided by the native library
    public native String getStringAlert();

    public boolean isDeviceRooted(Context context) {
        // Send the alert broadcast
        try {
            Intent alertIntent = new Intent(getStringAlert());
            LocalBroadcastManager.getInstance(context).sendBroadcast(alertIntent);
        } catch (Exception err) {
            // A failure to build or send the alert intent also reports the device as rooted.
            return true;
        }

        // Always reports the device as rooted
        return true;
    }
}
