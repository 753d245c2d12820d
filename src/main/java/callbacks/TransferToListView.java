/*
 * Interface for the transfer-to list screen, which is fed by the customer products request, on top
 * of BaseView's calls.
 */
package callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the transfer-to list request, giving the response or the failure.
 */
public interface TransferToListView extends BaseView {
    /**
     * Receives the customer products response on success.
     */
    void onCustomerProductsLoaded2(ResponseCustomerProducts response);
    /**
     * Receives a message and ErrorObj on failure.
     */
    void onCustomerProductsFailed2(String message, ErrorObj error);
}
