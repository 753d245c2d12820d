package com.obledor.android.core.features.views.productSubscription;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.productSubscription.ProductDocumentOutput;

/**
 * View callbacks for product document; the presenter reports each outcome through one of the
 * methods below.
 */
public interface ProductDocumentView extends BaseView {
    /**
     * Fetch and delete both deliver ProductDocumentOutput, so only the callback invoked tells an
     * implementation which request completed.
     */
    void onProductDocumentSuccess(ProductDocumentOutput output);
    void onProductDocumentFailed(String errorMessage, ErrorObj errorObj);
    void onDeleteProductDocumentSuccess(ProductDocumentOutput output);
    void onDeleteProductDocumentFailed(String errorMessage, ErrorObj errorObj);
}
