package com.obledor.android.core.features.views.relatedCustomers;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

/**
 * Callback for the related customers request, giving the response or the failure.
 */
public interface RelatedCustomersView extends BaseView {
    /**
     * The failure gives both a message string and an ErrorObj. Implementations receive either this
     * or the success call for a request.
     */
    void onGetRelatedCustomersFailed(String messageError, ErrorObj errorObj);

    void onGetRelatedCustomersSuccess(ResponseRelatedCustomers response);
}
