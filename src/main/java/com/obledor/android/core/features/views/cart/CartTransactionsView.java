/*
 * Declares the callbacks a cart transactions screen receives: the counter, the transaction list,
 * deleting a transaction and the transaction details each report either a success carrying a
 * result object or a failure carrying a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.cart;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;
import com.obledor.android.core.model.output.cart.CartTransactionDetailsOutput;

/**
 * Screen contract for cart transactions; each request reports through a matching success or failure
 * callback.
 */
public interface CartTransactionsView extends BaseView {
    void onGetCartCounterFailed(String message, ErrorObj error);

    void onGetCartTransactionsFailed(String message, ErrorObj error);

    void onDeleteCartTransactionFailed(String message, ErrorObj error);

    void onGetCartTransactionDetailsFailed(String message, ErrorObj errorObj);

    /**
     * Unlike the other three success callbacks here, the details success receives a
     * CartTransactionDetailsOutput rather than a network response type.
     */
    void onGetCartTransactionDetailsSuccess(CartTransactionDetailsOutput output);

    void onGetCartTransactionsSuccess(ResponseCartTransactions response);

    void onGetCartCounterSuccess(ResponseCartCounter response);

    void onDeleteCartTransactionSuccess(ResponseCartProcess response);
}
