package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

/**
 * Callback for the payments entities request, giving the response or the failure.
 */
public interface PaymentsEntitiesView extends BaseView {
    /**
     * ConfigurablePaymentsView, MobileTopUpView, UtilityPaymentsView and UtilityTopupView repeat
     * this pair without extending this interface.
     */
    void onGetPaymentEntitiesFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response);
}
