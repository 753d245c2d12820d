/*
 * Interface for the payment history screen, which waits on the customer products request, beyond
 * BaseView's calls.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the customer products request, giving the response or the failure.
 */
public interface PaymentHistoryListView extends BaseView {
    /**
     * Receives a message and ErrorObj on failure.
     */
    void onCustomerProductsFailed3(String message, ErrorObj error);
    /**
     * Receives the customer products response on success.
     */
    void onCustomerProductsReceived(ResponseCustomerProducts responseCustomerProducts);
}
