/*
 * Declares what an OTP settings screen is told about four requests: the user's OTP list, the
 * access code type list, the default OTP, and saving a new default. Every failure passes a message
 * and an ErrorObj.
 */
package com.obledor.android.core.features.views.manageOtp;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetDeliveryChannelsOutput;
import com.obledor.android.core.model.output.manageOtp.GetUserDefaultOtpOutput;

/**
 * Screen contract for otp; each request reports through a matching success or failure callback.
 */
public interface OtpView extends BaseView {
    void onSaveUserDefaultOtpFailed(String message, ErrorObj errorObj);

    void onGetUserOtpListFailed(String message, ErrorObj errorObj);

    void onGetAccessCodeTypeListFailed(String message, ErrorObj errorObj);

    /**
     * This has the same payload type as the user OTP list, so only the callback that fires, not
     * the type, tells the two results apart.
     */
    void onGetAccessCodeTypeListSuccess(GetDeliveryChannelsOutput output);

    void onGetDefaultOtpFailed(String message, ErrorObj errorObj);

    void onGetUserDefaultOtpSuccess(GetUserDefaultOtpOutput output);

    void onGetUserOtpListSuccess(GetDeliveryChannelsOutput output);

    void onSaveUserDefaultOtpSuccess(GenericOutput output);
}
