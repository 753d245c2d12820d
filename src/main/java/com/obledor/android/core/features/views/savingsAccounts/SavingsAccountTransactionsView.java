package com.obledor.android.core.features.views.savingsAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

/**
 * Callback for the savings account transactions request, giving the response or the failure.
 */
public interface SavingsAccountTransactionsView extends BaseView {
    /**
     * Failure passes a message string and an ErrorObj; success passes the
     * ResponseGenericTransactions.
     */
    void onGetSavingsAccountTransactionsFailed(String message, ErrorObj errorObj);

    void onGetSavingsAccountTransactionsSuccess(ResponseGenericTransactions response);
}
