/*
 * Asks the app for a PIN. Enrolment receives PinConstraints and authentication receives
 * PinProperties, and both answer through an AppPinCallback.
 */
package com.fensatia.sdk.listener;

import com.fensatia.sdk.PinConstraints;
import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;

public interface AppPinListener {

    void onEnrolment(PinConstraints pinConstraints, AppPinCallback callback);

    void onAuthenticate(PinProperties pinProperties, AppPinCallback callback);

}
