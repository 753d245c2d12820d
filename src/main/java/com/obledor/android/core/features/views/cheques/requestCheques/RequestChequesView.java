/*
 * Declares the callbacks for a cheque request screen: three lookups (related customers, cheque
 * types, branches) return network responses, while the request itself returns a
 * RequestChequesOutput, and every step has a failure callback with a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.cheques.requestCheques;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.output.transactions.RequestChequesOutput;

/**
 * Screen contract for request cheques; each request reports through a matching success or failure
 * callback.
 */
public interface RequestChequesView extends BaseView {
    /**
     * Every failure callback here names its text parameter errorMessage and passes it beside the
     * ErrorObj.
     */
    void onGetRelatedCustomersFailed(String errorMessage, ErrorObj errorObj);

    void onGetRelatedCustomersSuccess(ResponseRelatedCustomers response);

    void onGetChequeTypesFailed(String errorMessage, ErrorObj errorObj);

    void onGetChequeTypesSuccess(ResponseChequeTypes response);

    void onBranchesFailed(String errorMessage, ErrorObj errorObj);

    void onBranchesSuccess(ResponseBranches response);

    void onRequestChequesFailed(String errorMessage, ErrorObj errorObj);

    void onRequestChequesSuccess(RequestChequesOutput output);
}
