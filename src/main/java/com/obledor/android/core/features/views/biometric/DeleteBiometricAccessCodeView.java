package com.obledor.android.core.features.views.biometric;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

/**
 * Callback for deleting the biometric access code, giving the response or the failure.
 */
public interface DeleteBiometricAccessCodeView extends BaseView {
    /**
     * Success passes the generic confirmation response, and failure passes the message and error
     * object.
     */
    void onDeleteBiometricAccessSuccess(ResponseGenericConfirmation response);

    void onDeleteBiometricAccessFailed(String message, ErrorObj error);
}
