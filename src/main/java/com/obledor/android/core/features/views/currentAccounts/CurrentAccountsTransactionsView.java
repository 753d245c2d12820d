package com.obledor.android.core.features.views.currentAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

/**
 * Callback for the current accounts transactions request, giving the response or the failure.
 */
public interface CurrentAccountsTransactionsView extends BaseView {
    /**
     * Transactions for a current account report either here, with an error message and ErrorObj,
     * or through the success callback below.
     */
    void onCurrentAccountTransactionsFailed(String errorMessage, ErrorObj errorObj);
    void onCurrentAccountTransactionsSuccess(ResponseGenericTransactions response);
}
