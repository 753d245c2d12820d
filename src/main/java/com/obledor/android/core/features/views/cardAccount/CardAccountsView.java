/*
 * Declares the callbacks for a card accounts screen that loads two things, an account's details
 * and its transactions. Each request reports through its own success or failure method.
 */
package com.obledor.android.core.features.views.cardAccount;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.transactions.ResponseGenericTransactions;

/**
 * Screen contract for card accounts; each request reports through a matching success or failure
 * callback.
 */
public interface CardAccountsView extends BaseView {
    /**
     * Failures hand over a display message together with the ErrorObj.
     */
    void onGetCreditCardsDetailsFailed(String message, ErrorObj error);

    void onGetCardAccountTransactionsFailed(String message, ErrorObj error);

    void onGetCreditCardsDetailsSuccess(ResponseCardAccountDetail response);

    void onGetCardAccountTransactionsSuccess(ResponseGenericTransactions response);
}
