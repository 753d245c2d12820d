package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseCurrentAccountDetails;

/**
 * Callback for the current accounts details request, giving the response or the failure.
 */
public interface CurrentAccountsDetailsView extends BaseView {
    void onGetCurrentAccountDetailsFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Receives the network response type ResponseCurrentAccountDetails directly; failures go to
     * the callback above with a message and ErrorObj.
     */
    void onGetCurrentAccountDetailsSuccess(ResponseCurrentAccountDetails response);
}
