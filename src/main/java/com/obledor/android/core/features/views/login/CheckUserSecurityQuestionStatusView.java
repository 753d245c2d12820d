package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

/**
 * Callback for the check user security question status request, giving the response or the failure.
 */
public interface CheckUserSecurityQuestionStatusView extends BaseView {
    void onCheckUserSecurityQuestionStatusFailed(String errorMessage, ErrorObj errorObj);
    /**
     * The status check answers with a plain ResponseGenericConfirmation, the same type that the
     * logger and security question views use.
     */
    void onCheckUserSecurityQuestionStatusSuccess(ResponseGenericConfirmation response);
}
