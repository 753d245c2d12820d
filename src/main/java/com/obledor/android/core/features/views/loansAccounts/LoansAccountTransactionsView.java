package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

/**
 * Callback for the loans account transactions request, giving the response or the failure.
 */
public interface LoansAccountTransactionsView extends BaseView {
    /**
     * Failure path: receives the result message and the ErrorObj.
     */
    void onLoansAccountTransactionsFailed(String resultMessage, ErrorObj error);

    /**
     * Success path: receives the transactions as the raw network response.
     */
    void onLoansAccountTransactionsSuccess(ResponseGenericTransactions response);
}
