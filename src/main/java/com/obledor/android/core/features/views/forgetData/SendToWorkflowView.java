package com.obledor.android.core.features.views.forgetData;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * Callback for the send to workflow request, giving the response or the failure.
 */
public interface SendToWorkflowView extends BaseView {
    /**
     * Failure of sending the request to the workflow.
     */
    void onSendToWorkflowFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Success returns a transaction output.
     */
    void onSendToWorkflowSuccess(BaseTransactionOutput baseTransactionOutput);
}
