package com.obledor.android.core.features.views.savingsAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

/**
 * Callback for the savings accounts list request, giving the response or the failure.
 */
public interface SavingsAccountsListView extends BaseView {
    /**
     * The failure callback carries both a message string and an ErrorObj.
     */
    void onGetSavingsAccountsFailed(String message, ErrorObj errorObj);

    /**
     * The success callback receives the ResponseGenericAccounts as delivered.
     */
    void onGetSavingsAccountsSuccess(ResponseGenericAccounts response);
}
