package com.obledor.android.core.features.views.payments.utilityPayments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * View callbacks for utility payments; the presenter reports each outcome through one of the
 * methods below.
 */
public interface UtilityPaymentsView extends BaseView {
    /**
     * Only the entity lookup is declared here; there is no options or products pair, unlike the
     * top-up views.
     */
    void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response);
    void onUtilityPaymentFailed(String errorMessage, ErrorObj errorObj);
    void onUtilityPaymentSuccess(BaseTransactionOutput transactionOutput);
}
