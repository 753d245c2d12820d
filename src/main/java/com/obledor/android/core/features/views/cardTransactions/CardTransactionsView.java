package com.obledor.android.core.features.views.cardTransactions;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardTransactions.ResponseCardTransactions;

/**
 * Callback for the card transactions request, giving the response or the failure.
 */
public interface CardTransactionsView extends BaseView {
    /**
     * This is reached through the generated state, which queues the call while no view is attached
     * and delivers it once.
     */
    void onGetCardTransactionsFailed(String message, ErrorObj error);

    void onGetCardTransactionsSuccess(ResponseCardTransactions response);
}
