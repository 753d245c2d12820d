package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseRegisterNewBiometricAccessCode;

/**
 * Callback for the register new biometric access code request, giving the response or the failure.
 */
public interface RegisterNewBiometricAccessCodeView extends BaseView {
    /**
     * Here the failure callback is declared before success, and both report on one register
     * request.
     */
    void onRegisterNewBiometricAccessFailed(String message, ErrorObj errorObj);
    void onRegisterNewBiometricAccessSuccess(ResponseRegisterNewBiometricAccessCode response);
}
