package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

/**
 * Callback for the product pending process request, giving the response or the failure.
 */
public interface ProductPendingProcessView extends BaseView {
    /**
     * Success delivers a list output model, not a network response type.
     */
    void onProductPendingProcessFailed(String errorMessage, ErrorObj mError);
    void onProductPendingProcessSuccess(ProductPendingProcessesListOutput response);
}
