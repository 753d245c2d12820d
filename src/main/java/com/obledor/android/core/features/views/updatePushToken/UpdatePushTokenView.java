package com.obledor.android.core.features.views.updatePushToken;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.updatePushToken.UpdatePushTokenOutput;

/**
 * Callback for the update push token request, giving the response or the failure.
 */
public interface UpdatePushTokenView extends BaseView {
    /**
     * A failure gives a message and the error object. A success gives the parsed output.
     */
    void onUpdatePushTokenFailed(String errorMessage, ErrorObj errorObj);
    void onUpdatePushTokenSuccess(UpdatePushTokenOutput output);
}
