package com.obledor.android.core.features.views.products;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the products request, giving the response or the failure.
 */
public interface ProductsView extends BaseView {
    /**
     * Success gets the customer products network response type directly.
     */
    void onGetProductsFailed(String errorMessage, ErrorObj errorObj);
    void onGetProductsSuccess(ResponseCustomerProducts response);
}
