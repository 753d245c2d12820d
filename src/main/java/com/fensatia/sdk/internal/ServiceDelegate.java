package com.fensatia.sdk.internal;

import com.fensatia.sdk.Service;
import com.fensatia.sdk.TData;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.TDataCallback;

/**
 * Does the work of one service for SdkService, which checks the arguments and hands each call on.
 */
public interface ServiceDelegate extends Service {

    /**
     * args holds the delegate and the call's arguments; key plus offset picks the call: 7 sends
     * tData, 1 gets the certificate pinner. The hash is not read.
     */
    static Object dispatch(Object[] args, int key, int offset, int hash) {
        // args[2] is read only for a sum of 7.
        ServiceDelegate delegate = (ServiceDelegate) args[0];
        // Only the sum counts: key 4 with offset 3 sends tData. Any other sum outside 7 and 1
        // throws.
        switch (key + offset) {
            case 7:
                delegate.sendTData((TData) args[1], (TDataCallback) args[2]);
                break;
            case 1:
                delegate.getCertificatePinner((CertificatePinnerCallback) args[1]);
                break;
            default:
                throw new IllegalArgumentException("Unknown operation " + (key + offset));
        }
        return null;
    }
}
