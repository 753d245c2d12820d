package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

/**
 * Callback for the payments entities products request, giving the response or the failure.
 */
public interface PaymentsEntitiesProductsView extends BaseView {
    /**
     * Only ConfigurablePaymentsView declares the same pair as this interface, and it does not
     * extend this interface.
     */
    void onGetPaymentEntitiesProductsFailed(String errorMessage, ErrorObj errorObj);
    void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response);
}
