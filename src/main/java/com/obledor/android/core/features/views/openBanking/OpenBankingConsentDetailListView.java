package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.UserConsentDetailListOutput;

/**
 * Callback for the open banking consent detail list request, giving the response or the failure.
 */
public interface OpenBankingConsentDetailListView extends BaseView {
    /**
     * Despite its name, exception is a String message, not a Throwable; the structured details are
     * in errorObj.
     */
    void onGetUserConsentDetailListFailed(String exception, ErrorObj errorObj);
    void onGetUserConsentDetailListSuccess(UserConsentDetailListOutput userConsentDetailListOutput);
}
