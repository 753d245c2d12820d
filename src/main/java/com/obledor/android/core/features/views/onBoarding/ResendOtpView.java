package com.obledor.android.core.features.views.onBoarding;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericOutput;

/**
 * Callback for the resend otp request, giving the response or the failure.
 */
public interface ResendOtpView extends BaseView {
    /**
     * A successful resend carries only a GenericOutput; failure gives the message and errorObj.
     */
    void onResendOtpSuccess(GenericOutput response);
    void onResendOtpFailed(String message, ErrorObj errorObj);
}
