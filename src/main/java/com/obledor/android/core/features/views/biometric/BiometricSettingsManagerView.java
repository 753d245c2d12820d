package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.biometric.BiometricSettingsItemMapOutput;
import com.obledor.android.core.model.output.biometric.DefaultBiometricLoginOutput;

/**
 * Screen contract for the biometric settings list and the default biometric login; each request
 * has a success and a failure callback.
 */
public interface BiometricSettingsManagerView extends BaseView {
    /**
     * The item map and the default login come from separate requests, each with its own callbacks.
     */
    void onGetBiometricSettingsItemMapSuccess(BiometricSettingsItemMapOutput output);

    void onGetBiometricSettingsItemMapFailed(String errorMessage, ErrorObj errorObj);

    void onGetDefaultBiometricSuccess(DefaultBiometricLoginOutput output);

    void onGetDefaultBiometricFailed(String errorMessage, ErrorObj errorObj);

    /**
     * Success of setting a new default carries no data, unlike the two fetch callbacks that
     * deliver outputs.
     */
    void onSetNewDefaultBiometricSuccess();

    void onSetNewDefaultBiometricFailed(String errorMessage, ErrorObj errorObj);
}
