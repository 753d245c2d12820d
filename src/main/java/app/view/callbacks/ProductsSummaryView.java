package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the products summary request, giving the response or the failure.
 */
public interface ProductsSummaryView extends BaseView {
    /**
     * This has the same response type as the overview callback, but onProductsSummaryLoaded is its
     * own method and never receives overview results.
     */
    void onProductsSummaryLoaded(ResponseCustomerProducts responseCustomerProducts);
    void onProductsSummaryError(String message, ErrorObj errorObj);
}
