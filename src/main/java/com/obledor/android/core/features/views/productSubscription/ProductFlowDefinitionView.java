package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductFlowDefinitionOutput;

/**
 * Callback for the product flow definition request, giving the response or the failure.
 */
public interface ProductFlowDefinitionView extends BaseView {
    /**
     * Success delivers an output model type rather than a network response type.
     */
    void onProductFlowDefinitionSuccess(ProductFlowDefinitionOutput output);
    void onProductFlowDefinitionFailed(String errorMessage, ErrorObj errorObj);
}
