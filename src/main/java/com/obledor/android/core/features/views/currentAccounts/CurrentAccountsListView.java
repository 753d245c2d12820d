package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

/**
 * Callback for the current accounts list request, giving the response or the failure.
 */
public interface CurrentAccountsListView extends BaseView {
    void onGetCurrentAccountsFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Success hands over a ResponseGenericAccounts; failure, the callback above, passes an error
     * message and ErrorObj.
     */
    void onGetCurrentAccountsSuccess(ResponseGenericAccounts response);
}
