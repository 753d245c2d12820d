package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSecurityOTP;

/**
 * Callback for the register security otp request, giving the response or the failure.
 */
public interface RegisterSecurityOtpView extends BaseView {
    /**
     * The response type spells OTP in capitals while the interface and methods use Otp.
     */
    void onRegisterSecurityOtpLoaded(ResponseRegisterSecurityOTP response);
    void onRegisterSecurityOtpError(String message, ErrorObj error);
}
