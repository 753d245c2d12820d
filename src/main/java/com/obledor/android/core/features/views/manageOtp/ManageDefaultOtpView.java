package com.obledor.android.core.features.views.manageOtp;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetOtpInfoOutput;

/**
 * Screen contract for manage default otp; each request reports through a matching success or
 * failure callback.
 */
public interface ManageDefaultOtpView extends BaseView {
    /**
     * Failure for the user OTP info request; its success counterpart has a different name,
     * onGetOtpInfoSuccess.
     */
    void onGetUserOtpInfoFailed(String message, ErrorObj errorObj);

    void onSaveUserDefaultOtpSuccess(GenericOutput output);

    void onGetOtpInfoSuccess(GetOtpInfoOutput output);

    void onSaveUserDefaultOtpFailed(String message, ErrorObj errorObj);
}
