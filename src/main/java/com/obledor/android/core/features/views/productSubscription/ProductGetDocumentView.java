package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductGetDocumentOutput;

/**
 * Callback for the product get document request, giving the response or the failure.
 */
public interface ProductGetDocumentView extends BaseView {
    /**
     * The failure parameter keeps the name mError. Success delivers an output model type.
     */
    void onProductGetDocumentFailed(String errorMessage, ErrorObj mError);
    void onProductGetDocumentSuccess(ProductGetDocumentOutput response);
}
