package com.obledor.android.core.features.views.transationWorkflow;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.UserTransactionLimitsOutput;

/**
 * Callback for the transaction limits validation request, giving the response or the failure.
 */
public interface TransactionLimitsValidationView extends BaseView {
    /**
     * Only the outcome of the limits check is declared here. The loading callbacks come from
     * BaseView.
     */
    void onValidateLimitsFailed(String msg, ErrorObj errorObj);

    void onValidateLimitsSuccess(UserTransactionLimitsOutput output);
}
