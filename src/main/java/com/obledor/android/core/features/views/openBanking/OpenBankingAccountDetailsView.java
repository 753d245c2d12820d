package com.obledor.android.core.features.views.openBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionsOutput;

/**
 * View callbacks for open banking account details; the presenter reports each outcome through one
 * of the methods below.
 */
public interface OpenBankingAccountDetailsView extends BaseView {
    /**
     * The transaction list and a single transaction's details are separate requests, each with its
     * own pair; both outputs come from the details package.
     */
    void onGetConsentAccountTransactionsSuccess(GetConsentAccountTransactionsOutput response);
    void onGetConsentAccountTransactionsFailed(String errorMessage, ErrorObj errorObj);
    void onGetConsentAccountTransactionDetailsSuccess(GetConsentAccountTransactionDetailsOutput response);
    void onGetConsentAccountTransactionDetailsFailed(String errorMessage, ErrorObj errorObj);
}
