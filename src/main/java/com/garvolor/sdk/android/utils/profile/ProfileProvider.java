package com.garvolor.sdk.android.utils.profile;

import android.content.Context;

import app.model.ProfileRecord;

import device.DeviceInfo;

/**
 * The profile of the app that hosts the SDK: its package, label and version.
 */
public class ProfileProvider {

    public static ProfileRecord get(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo(context);
        ProfileRecord record = new ProfileRecord();
        // The package name becomes the code, the app label the title, and its version the value.
        record.code = context.getPackageName();
        record.title = deviceInfo.getAppName();
        record.setValue(deviceInfo.getAppVersion());
        return record;
    }
}
