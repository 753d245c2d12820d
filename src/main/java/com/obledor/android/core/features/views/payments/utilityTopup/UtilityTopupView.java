/*
 * Defines the callbacks a presenter uses for the utility top up screen. It covers loading payment
 * entities and their options and running the top up, each as a success and failure pair.
 */
package com.obledor.android.core.features.views.payments.utilityTopup;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * View callbacks for utility topup; the presenter reports each outcome through one of the methods
 * below.
 */
public interface UtilityTopupView extends BaseView {
    void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response);
    void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response);
    void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj);
    /**
     * The top up success passes a BaseTransactionOutput, while its failure, like the others,
     * passes a message and an ErrorObj.
     */
    void onUtilityTopupSuccess(BaseTransactionOutput transactionOutput);
    void onUtilityTopupFailed(String errorMessage, ErrorObj errorObj);
}
