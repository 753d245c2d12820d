package com.obledor.android.core.features.views.registration;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

/**
 * Callback for the registration request, giving the response or the failure.
 */
public interface RegistrationView extends BaseView {
    /**
     * Failure carries a message string together with the ErrorObj; success carries the whole
     * ResponseGeneric.
     */
    void onRegistrationFailed(String errorMessage, ErrorObj errorObj);
    void onRegistrationSuccess(ResponseGeneric response);
}
