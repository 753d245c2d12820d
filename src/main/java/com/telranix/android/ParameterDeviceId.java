/*
 * Reports the telephony device identifier and caches it in persistent storage, so later calls
 * return the stored copy without querying the phone again. The phone is queried only when nothing
 * is stored, READ_PHONE_STATE is granted and a TelephonyManager was supplied. Any exception in
 * that branch records error code 110.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

class ParameterDeviceId extends PersistentNativeParameter {
    private static final String DEVICE_ID_KEY = "kngvb";
    private final TelephonyManager telephonyManager; // Service that knows about SIMs and such
    private int errorStatus;                         // 0 = no error

    public ParameterDeviceId(TelephonyManager telephonyManager, Context context, PersistentStorage persistentStorage) {
        super(context, persistentStorage);
        this.telephonyManager = telephonyManager;

        this.errorStatus = 0;
    }

    @Override
    public Integer error() {
        return (this.errorStatus != 0) ? this.errorStatus : null;
    }

    @SuppressLint("HardwareIds")
    @Override
    public String get() {
        String deviceId = readFromStorage(DEVICE_ID_KEY);
        if ((deviceId == null)) {
            try {
                if (readPhonePermissionGranted() && telephonyManager != null) {
                    deviceId = telephonyManager.getDeviceId();
                    // PersistentStorage.put rejects null or empty values, so a missing id is not
                    // cached and is looked up again next time; the actual commit happens in
                    // PersistentCollector.collect.
                    writeToStorage(DEVICE_ID_KEY, deviceId);
                }
            } catch (Exception e) {
                // deviceId is returned as it stood when the exception occurred.
                errorStatus = 110;
            }
        }
        return deviceId;
    }

    @Override
    public int index() {
        return 90;
    }
}
