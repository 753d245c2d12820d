package com.obledor.android.core.features.views.loansAccounts;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;

/**
 * Callback for the loans accounts list request, giving the response or the failure.
 */
public interface LoansAccountsListView extends BaseView {
    /**
     * Failure path: resultMessage carries the message text and error the ErrorObj; success arrives
     * through onGetLoansAccountsSuccess.
     */
    void onGetLoansAccountsFailed(String resultMessage, ErrorObj error);

    /**
     * The response type comes from the currentAccounts package, so loans accounts reuse the
     * generic accounts response shape.
     */
    void onGetLoansAccountsSuccess(ResponseGenericAccounts response);
}
