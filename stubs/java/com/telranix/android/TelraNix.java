package com.telranix.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device data collector's entry class, which is not in the tree (nor are the
 * collectors' base NativeCollector, DateTimeUtility, the ten time-zone and carrier parameters
 * that ParametersFactory names, and the collector page that JavaScriptFuture runs). It collects
 * the payload from the parameters that the tree holds, as PersistentCollector and
 * NonPersistentCollector do: each value at its parameter's index, each failure code in the
 * collection status, the stored ids committed once. The fields of the missing parameters and of
 * the page stay empty.
 */
public class TelraNix {

    private TelraNix() {
    }

    /**
     * The payload string that the app's requests carry in the JSC header.
     */
    public static String getPayload(Context context) {
        Payload payload = new Payload();
        CollectionStatus status = new CollectionStatus();
        PersistentStorage storage = new PersistentStorage(context);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        List<PersistentNativeParameter> persistentParameters = Arrays.asList(
                new ParameterAndroidId(context, storage),
                new ParameterDeviceId(telephonyManager, context, storage),
                new ParameterSha1SimSerialNumber(context, storage),
                new ParameterAndroidWaferId(context, storage));
        List<NativeParameter> parameters = new ArrayList<NativeParameter>(persistentParameters);
        parameters.addAll(Arrays.asList(
                new ParameterDeviceModel(),
                new ParameterDeviceOSVersion(),
                new ParameterDeviceUserLanguage(),
                new ParameterFixedPastDateTime(),
                new ParameterDeviceCarrierName(telephonyManager),
                new ParameterDeviceCarrierISOCode(telephonyManager),
                new ParameterNativeCollectorVersion(),
                new ParameterOsName(),
                new ParameterOsVersion(),
                new ParameterAppVersion(context),
                new ParameterSha1WifiMac(),
                new ParameterJailbroken(),
                new ParameterRandomId()));

        for (NativeParameter parameter : parameters) {
            payload.setIfEmpty(parameter.index(), parameter.get());
            if (parameter.error() != null) {
                status.addStatusCode(parameter.error());
            }
        }

        boolean needsCommit = false;
        for (PersistentNativeParameter parameter : persistentParameters) {
            needsCommit |= parameter.needsCommit();
        }
        if (needsCommit && !storage.commit()) {
            status.addStatusCode(CollectionStatus.WRITE_TO_STORAGE_FAILED);
        }
        payload.addCollectionStatus(status);
        return payload.toString();
    }
}
