/*
 * Collects the four persistent identifier parameters, then commits their pending storage writes in
 * one step. The constructor takes the TelephonyManager from the Context and registers the
 * parameters in a fixed order. collect runs the inherited collection first; then, if any parameter
 * wrote to storage, it commits once. If that commit fails, it adds status code 111 to the caller's
 * CollectionStatus.
 */
package com.telranix.android;

import android.content.Context;
import android.telephony.TelephonyManager;

class PersistentCollector extends NativeCollector<PersistentNativeParameter> {
    private final ParametersFactory parametersFactory;
    private final Context context;
    private final PersistentStorage storage;

    public PersistentCollector(ParametersFactory parametersFactory, Context context, PersistentStorage storage) {
        this.parametersFactory = parametersFactory;
        this.context = context;
        this.storage = storage;
        // getSystemService can return null on devices without telephony; ParameterDeviceId checks
        // for null, and the SIM parameter never uses the manager.
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        addParameters(telephonyManager);
    }

    private void addParameters(TelephonyManager telephonyManager) {
        add(parametersFactory.newAndroidId(context, storage));
        add(parametersFactory.newDeviceId(telephonyManager, context, storage));
        add(parametersFactory.newSha1SimSerialNumber(telephonyManager, context, storage));
        add(parametersFactory.newAndroidWaferId(context, storage));
    }

    /**
     * Returns true as soon as any registered parameter has a successful pending put.
     */
    private boolean needsCommit() {
        for (PersistentNativeParameter persistentNativeParameter : nativeParameters) {
            if (persistentNativeParameter.needsCommit()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void collect(Payload payload, CollectionStatus statusCodeCollection) {
        super.collect(payload, statusCodeCollection);

        // The && short-circuits, so commit runs only when some parameter wrote to storage, and 111
        // is reported only for a commit that was tried and failed.
        if (needsCommit() && !this.storage.commit()) {
            statusCodeCollection.addStatusCode(111);
        }
    }
}
