package com.obledor.android.core.features.views.accountPersonalization;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseAccountPersonalization;

/**
 * Callback for the account personalization request, giving the response or the failure.
 */
public interface AccountPersonalizationView extends BaseView {
    void onAccountPersonalizationSuccess(ResponseAccountPersonalization response);
    /**
     * A failure carries a display message and the ErrorObj, so the screen can show text or inspect
     * the error object.
     */
    void onAccountPersonalizationFailed(String errorMessage, ErrorObj errorObj);
}
