package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductListProductsOutput;

/**
 * Callback for the product list products request, giving the response or the failure.
 */
public interface ProductListProductsView extends BaseView {
    /**
     * Success delivers an output model type, not the network response that most views in this
     * package receive.
     */
    void onProductListProductsFailed(String errorMessage, ErrorObj mError);
    void onProductListProductsSuccess(ProductListProductsOutput response);
}
