package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponseLoansAccountDetails;

/**
 * Callback for the loans accounts details request, giving the response or the failure.
 */
public interface LoansAccountsDetailsView extends BaseView {
    /**
     * Failure path: receives the result message and the ErrorObj.
     */
    void onGetLoansAccountDetailsFailed(String resultMessage, ErrorObj error);

    /**
     * Success path: receives the account details as the raw network response.
     */
    void onGetLoansAccountDetailsSuccess(ResponseLoansAccountDetails response);
}
