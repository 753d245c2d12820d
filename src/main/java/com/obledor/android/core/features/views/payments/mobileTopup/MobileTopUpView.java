/*
 * Defines the callbacks for the mobile top up screen: transaction id validation, the top up
 * itself, transfer periodicities, payment entities and entity options. Most requests pair a
 * success with a failure that carries a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.payments.mobileTopup;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.output.payments.MobileTopUpOutput;

/**
 * View callbacks for mobile top up; the presenter reports each outcome through one of the methods
 * below.
 */
public interface MobileTopUpView extends BaseView {
    /**
     * Transaction id validation has three outcomes: an error, id not available, or id available,
     * and the last two take no arguments.
     */
    void onTransactionIdValidationFailed(String errorMessage, ErrorObj errorObj);
    void onTransactionIdNotAvailable();
    void onTransactionIdAvailable();
    void onMobileTopupSuccess(MobileTopUpOutput response);
    void onMobileTopupFailed(String errorMessage, ErrorObj errorObj);
    /**
     * Periodicities come back as a ResponseGenericParameter.
     */
    void onGetTransferPeriodicitiesSuccess(ResponseGenericParameter body);
    void onGetTransferPeriodicitiesFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response);
    void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response);
    void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj);
}
