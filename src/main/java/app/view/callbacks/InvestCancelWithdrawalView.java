/*
 * Interface whose screen is named for withdrawal cancelling but waits on the customer products
 * list, with one method per outcome.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the customer products list request, giving the response or the failure.
 */
public interface InvestCancelWithdrawalView extends BaseView {
    /**
     * Receives a message and ErrorObj when the list cannot be loaded.
     */
    void onCustomerProductsListError(String message, ErrorObj error);
    /**
     * Receives the customer products response.
     */
    void onCustomerProductsListLoaded(ResponseCustomerProducts responseCustomerProducts);
}
