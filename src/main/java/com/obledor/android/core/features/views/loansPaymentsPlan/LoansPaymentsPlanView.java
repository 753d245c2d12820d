package com.obledor.android.core.features.views.loansPaymentsPlan;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

/**
 * Callback for the loans payments plan request, giving the response or the failure.
 */
public interface LoansPaymentsPlanView extends BaseView {
    /**
     * Failure path for the payments plan request: errorMessage is the message text and errorObj
     * holds the ErrorObj details.
     */
    void onGetLoansPaymentsPlanFailed(String errorMessage, ErrorObj errorObj);
    void onGetLoansPaymentsPlanSuccess(ResponsePaymentsPlan response);
}
