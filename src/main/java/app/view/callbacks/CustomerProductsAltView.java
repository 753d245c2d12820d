package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

/**
 * Callback for the customer products alt request, giving the response or the failure.
 */
public interface CustomerProductsAltView extends BaseView {
    /**
     * Receives the customer products response used to refresh the shown products.
     */
    void showCustomerProductsRefresh(ResponseCustomerProducts res);
    /**
     * Failure path of this view, taking a message and the error object.
     */
    void onCardAcceptListFailed(String msg, ErrorObj error);
}
