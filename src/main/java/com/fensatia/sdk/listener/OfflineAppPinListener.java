/*
 * Offline PIN hook: it offers authentication only, with no enrolment, and answers through
 * AppPinCallback.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;

public interface OfflineAppPinListener {

    void onAuthenticate(PinProperties pinProperties, AppPinCallback callback);

}
