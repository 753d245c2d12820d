package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

/**
 * Callback for the payments entities options request, giving the response or the failure.
 */
public interface PaymentsEntitiesOptionsView extends BaseView {
    /**
     * ConfigurablePaymentsView, MobileTopUpView and UtilityTopupView declare this same pair with
     * identical signatures but do not extend this interface.
     */
    void onGetPaymentEntitiesOptionsFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response);
}
