/*
 * Lists what a presenter can report to the configurable payments screen: the payment itself, and
 * lookups for payment entities, their options and their products. Each request has a failure
 * callback with a message and an ErrorObj and a success callback with its typed result.
 */
package com.obledor.android.core.features.views.payments.configurablePayments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

/**
 * View callbacks for configurable payments; the presenter reports each outcome through one of the
 * methods below.
 */
public interface ConfigurablePaymentsView extends BaseView {
    void onConfigurablePaymentFailed(String errorMessage, ErrorObj errorObj);
    /**
     * The payment result arrives as a BaseTransactionOutput, unlike the lookups, which pass
     * network responses.
     */
    void onConfigurablePaymentSuccess(BaseTransactionOutput transactionOutput);
    void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response);
    void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response);
    void onGetPaymentEntitiesProductsFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response);
}
